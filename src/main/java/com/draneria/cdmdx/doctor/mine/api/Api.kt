/*
 * Relative endpoint paths used by the mine module's network calls, kept as compile-time constants
 * so they can appear in Retrofit annotations, which only accept constant values. The paths sit
 * under a few top-level prefixes: /system, /user/doctor, /hospital/doctor and /cms/doctor. A
 * segment in braces, such as {platform}, {env}, {deptId} or {id}, is a placeholder that Retrofit
 * fills from a method parameter annotated with @Path of the same name. Paths without braces are
 * sent exactly as written. ApiService takes its paths from this object.
 */
package com.draneria.cdmdx.doctor.mine.api

object Api {
    /**
     * 身份证核验
     */
    const val verify = "/system/i/tencent/idcard/verify"

    /**
     * 检查版本更新
     */
    const val checkVersion = "/system/p/version/latest/{platform}/{env}"

    /**
     * 未读消息数
     */
    const val unRead = "/user/doctor/message/count"

    /**
     * 添加日程安排
     */
    const val addBatchSchedule = "/hospital/doctor/schedule/addBatchSchedule"

    /**
     * 查询一周的坐班安排
     */
    const val schedulingWeek = "/hospital/doctor/schedule/listWeek"

    /**
     * 查询一月的坐班安排
     */
    const val listMonth = "/hospital/doctor/schedule/listMonth"

    /**
     * 获取科室列表
     */
    const val deptList = "/hospital/doctor/org/dept/list"

    /**
     * 获取单个科室字典
     */
    const val fieldList = "/hospital/doctor/org/dept/linkDisease/{deptId}"

    /**
     * 资质申请信息
     */
    const val authInfo = "/user/doctor/auth/info"

    /**
     * 消息
     */
    const val messageList = "/user/doctor/message/list"

    /**
     * 订单核实列表
     */
    const val order = "/user/doctor/fund/record/detail"

    /**
     * 我的收入
     */
    const val incomeDetail = "/user/doctor/fund/record/myIncome"

    /**
     * 药品订单
     */
    const val drugsOrder = "/user/doctor/fund/record/drugsDetail"

    /**
     * 修改消息状态
     */
    const val messageStatus = "/user/doctor/message/info/{id}"

    /**
     * 医师信息
     */
    const val doctorInfo = "/user/doctor/authInfo"

    /**
     * 修改医师信息
     */
    const val editDoctorInfo = "/user/doctor/editAuth"

    /**
     * 医院列表
     */
    const val hospitalList = "/hospital/doctor/hospital-shop/getApiHospitalList"

    /**
     * 医院职称/职务/医院角色
     */
    const val positionList = "/system/m/dictionary/group"

    /**
     * 我的评价列表
     */
    const val evaluation = "/user/doctor/comment/pageList"

    /**
     * 快捷回复列表
     */
    const val quickList = "/user/doctor/quick/list"

    /**
     * 自定义回复列表
     */
    const val cateList = "/user/doctor/quick/cateList"

    /**
     * 删除快捷回复
     */
    const val deleteQuick = "/user/doctor/quick/delete/{id}"

    /**
     * 修改快捷回复
     */
    const val editQuick = "/user/doctor/quick/edit"

    /**
     * 修改自定义回复分类
     */
    const val editCate = "/user/doctor/quick/editCate"

    /**
     * 添加快捷回复
     */
    const val addQuick = "/user/doctor/quick/add"

    /**
     * 添加自定义回复分类
     */
    const val addCate = "/user/doctor/quick/addCate"

    /**
     * 修改自定义回复分类排序
     */
    const val updateCateSort = "/user/doctor/quick/updateCateSort"

    /**
     * 删除自定义分类回复
     */
    const val deleteCate = "/user/doctor/quick/deleteCate/{id}"

    /**
     * 地区
     */
    const val areaList = "/system/p/db-province/whole"

    /**
     * 检测电子合同签署是否完成
     */
    const val isAuth = "/hospital/fdd/auth/authCertApply"

    /**
     * 添加回复
     */
    const val addReply = "/user/doctor/comment/addReply"

    /**
     * 医师提交认证
     */
    const val submitAuth = "/hospital/fdd/auth/realNameAuth"

    /**
     * 更新资质申请
     */
    const val updateAuth = "/user/doctor/auth/update"

    /**
     * 查看医师银行卡
     */
    const val cardInfo = "/user/doctor/bank/card/info"

    /**
     * 修改或添加银行卡
     */
    const val updateCardInfo = "/user/doctor/bank/card/addOrUpdate"

    /**
     * 上传水印图片
     */
    const val ossWatermark = "/system/m/ct/oss/upload-sy"

    /**
     * 获取问诊订单信息
     */
    const val getOrderInfo = "/hospital/doctor/con/order/getDocConOrderInfo"

    /**
     * 批量保存签章
     */
    const val addAutograph = "/hospital/doctor/autograph/addOrUpdate"

    /**
     * 查询签章
     */
    const val imgAutograph = "/hospital/doctor/autograph/newInfo"

    /**
     * 获取帮助中心目录
     */
    const val helpList = "/cms/doctor/know/listHelp"

    /**
     * 获取水印重要配置以及开关
     */
    const val getPhotoConfig = "/hospital/doctor/doctorinfo/photoConfig"

    /**
     * 保存水印重要配置以及开关
     */
    const val savePhotoConfig = "/hospital/doctor/doctorinfo/photoConfig"

    /**
     * 获取价格
     */
    const val getPrice = "/hospital/doctor/doctorinfo/getDoctorPrice"

    /**
     * 设置价格
     */
    const val editPrice = "/hospital/doctor/doctorinfo/editDoctorPrice"

    /**
     * 新增配置信息
     */
    const val addDoctorInfo = "/hospital/doctor/doctorinfo/addDoctorInfo"
}
