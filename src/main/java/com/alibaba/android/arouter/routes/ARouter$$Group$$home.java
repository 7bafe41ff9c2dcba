/*
 * Builds the routing table for the "home" group of the ARouter library. loadInto fills the
 * caller's map with one RouteMeta per path string. Each entry pairs the path with a target class,
 * its route kind, a lowercased copy of the path and the group name. Targets that take named
 * arguments also get a table from argument name to an integer type code. Nothing here resolves or
 * launches a route; the router reads the map after loadInto returns. The class holds no state, so
 * a second call just writes equal entries under the same keys again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draneria.cdmdx.doctor.home.patient.view.activity.AddDrugsChineseActivity;
import com.draneria.cdmdx.doctor.home.patient.view.activity.AddDrugsListActivity;
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientCaseActivity;
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientInfoActivity;
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientRecipeActivity;
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientRecordActivity;
import com.draneria.cdmdx.doctor.home.patient.view.activity.ReturnDiagnosisActivity;
import com.draneria.cdmdx.doctor.home.patient.view.activity.WaitForActivity;
import com.draneria.cdmdx.doctor.home.patient.view.activity.chat.ChatActivity;
import com.draneria.cdmdx.doctor.home.service_impl.AreaServiceImpl;
import com.draneria.cdmdx.doctor.home.service_impl.IMServiceImpl;
import com.draneria.cdmdx.doctor.home.service_impl.OSSServiceImpl;
import com.draneria.cdmdx.doctor.home.view.activity.AddCommonDrugsActivity;
import com.draneria.cdmdx.doctor.home.view.activity.AddDrugListActivity;
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitActivity;
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitLibraryActivity;
import com.draneria.cdmdx.doctor.home.view.activity.ArticleDraftActivity;
import com.draneria.cdmdx.doctor.home.view.activity.ArticleListActivity;
import com.draneria.cdmdx.doctor.home.view.activity.ArticleMineActivity;
import com.draneria.cdmdx.doctor.home.view.activity.ArticlePublishActivity;
import com.draneria.cdmdx.doctor.home.view.activity.AuditDetailActivity;
import com.draneria.cdmdx.doctor.home.view.activity.AuditPageActivity;
import com.draneria.cdmdx.doctor.home.view.activity.BusinessCardActivity;
import com.draneria.cdmdx.doctor.home.view.activity.CaseCardInfoActivity;
import com.draneria.cdmdx.doctor.home.view.activity.CommonDrugsActivity;
import com.draneria.cdmdx.doctor.home.view.activity.ConsultationActivity;
import com.draneria.cdmdx.doctor.home.view.activity.DoseActivity;
import com.draneria.cdmdx.doctor.home.view.activity.DoseCommonActivity;
import com.draneria.cdmdx.doctor.home.view.activity.EditRecipeChineseActivity;
import com.draneria.cdmdx.doctor.home.view.activity.HistoryRecipeActivity;
import com.draneria.cdmdx.doctor.home.view.activity.InviteActivity;
import com.draneria.cdmdx.doctor.home.view.activity.MeetingCalendarSignActivity;
import com.draneria.cdmdx.doctor.home.view.activity.MeetingDetailActivity;
import com.draneria.cdmdx.doctor.home.view.activity.MeetingDetailContentActivity;
import com.draneria.cdmdx.doctor.home.view.activity.MeetingSignInActivity;
import com.draneria.cdmdx.doctor.home.view.activity.PatientJcbgActivity;
import com.draneria.cdmdx.doctor.home.view.activity.PatientJybgActivity;
import com.draneria.cdmdx.doctor.home.view.activity.PatientSzxxActivity;
import com.draneria.cdmdx.doctor.home.view.activity.RecipeCardInfoActivity;
import com.draneria.cdmdx.doctor.home.view.activity.RecordDetailActivity;
import com.draneria.cdmdx.doctor.home.view.activity.RecordPageActivity;
import com.draneria.cdmdx.doctor.home.view.activity.ReportActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SelectArticleCateActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SelectJbDetailActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SelectShopActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SolicitationDetailActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SolicitationListActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistChatActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistDepartmentActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistDetailActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistDoctorActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistDoctorDetailActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistDoctorReservationActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistSummaryActivity;
import com.draneria.cdmdx.doctor.home.view.activity.StrategyActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SurveyActivity;
import com.draneria.cdmdx.doctor.home.view.activity.SzxxInfoActivity;
import com.draneria.cdmdx.doctor.home.view.activity.TemplateAddActivity;
import com.draneria.cdmdx.doctor.home.view.activity.TemplateLibActivity;
import com.draneria.cdmdx.doctor.home.view.activity.TemplateListActivity;
import com.draneria.cdmdx.doctor.home.view.activity.VisitChatActivity;
import com.draneria.cdmdx.doctor.home.view.activity.VisitDiagnoseDetailActivity;
import com.draneria.cdmdx.doctor.home.view.activity.VisitOrderActivity;
import com.draneria.cdmdx.doctor.home.view.activity.WesternTemplateActivity;
import com.draneria.cdmdx.doctor.home.view.fragment.HomeFragment;

import java.util.Map;

/**
 * The "home" suffix in the class name matches the group string passed as the fourth argument of
 * every entry below.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Only writes to atlas and never reads or removes from it. Map.put replaces any value already
   * stored under a key. No key repeats in this method, so within one call no entry overwrites
   * another. atlas must be non-null and accept puts; otherwise the first put throws before any
   * entry is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This entry comes first because its key has an uppercase V right after "/home/", and 'V' (86)
    // sorts before every lowercase letter (97 and up). The remaining entries follow ascending
    // code-point order of their keys. The third argument is the key lowercased, so
    // "/home/VisitOrderActivity" becomes "/home/visitorderactivity". patientId carries code 8
    // here, as it does on every route below that declares it.
    atlas.put("/home/VisitOrderActivity", RouteMeta.build(RouteType.ACTIVITY, VisitOrderActivity.class, "/home/visitorderactivity", "home", new java.util.HashMap<String, Integer>() {{put("patientId", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter table marks a target with no named arguments. Targets with arguments
    // instead get a HashMap subclass built by double-brace initialization, whose instance block
    // runs the put calls during construction. The last two arguments, -1 and Integer.MIN_VALUE,
    // are the same on every entry, so no route differs from another in them.
    atlas.put("/home/addCommonDrugsActivity", RouteMeta.build(RouteType.ACTIVITY, AddCommonDrugsActivity.class, "/home/addcommondrugsactivity", "home", null, -1, Integer.MIN_VALUE));
    // All four arguments share code 8. The key differs from addDrugsListActivity below by a single
    // letter (Drug versus Drugs) yet names a different class, so a typo in a navigation path can
    // land on the wrong screen rather than fail.
    atlas.put("/home/addDrugListActivity", RouteMeta.build(RouteType.ACTIVITY, AddDrugListActivity.class, "/home/adddruglistactivity", "home", new java.util.HashMap<String, Integer>() {{put("classId", 8); put("deptId", 8); put("disId", 8); put("keyword", 8); }}, -1, Integer.MIN_VALUE));
    // drugs uses code 9 and drugType uses 3. Codes are stored per route, so the same argument name
    // can carry a different code on another route.
    atlas.put("/home/addDrugsChineseActivity", RouteMeta.build(RouteType.ACTIVITY, AddDrugsChineseActivity.class, "/home/adddrugschineseactivity", "home", new java.util.HashMap<String, Integer>() {{put("drugs", 9); put("shopName", 8); put("shopId", 8); put("drugType", 3); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // Targets the class from the patient package, unlike addDrugListActivity above. medicineType
    // uses code 3, as does every type-like integer argument in this table: type, status, drugType,
    // queryType, templateType, consultType and page.
    atlas.put("/home/addDrugsListActivity", RouteMeta.build(RouteType.ACTIVITY, AddDrugsListActivity.class, "/home/adddrugslistactivity", "home", new java.util.HashMap<String, Integer>() {{put("patientId", 8); put("medicineType", 3); }}, -1, Integer.MIN_VALUE));
    // entity is code 9 here but code 10 on doseCommonActivity and editRecipeChineseActivity;
    // patient is also 10. Only the entry for a given route fixes the code, not the argument name.
    atlas.put("/home/addVisitActivity", RouteMeta.build(RouteType.ACTIVITY, AddVisitActivity.class, "/home/addvisitactivity", "home", new java.util.HashMap<String, Integer>() {{put("patient", 10); put("id", 8); put("type", 3); put("entity", 9); put("status", 3); }}, -1, Integer.MIN_VALUE));
    // id keeps code 8 and both type and queryType keep 3, matching the codes those names use
    // elsewhere.
    atlas.put("/home/addVisitLibraryActivity", RouteMeta.build(RouteType.ACTIVITY, AddVisitLibraryActivity.class, "/home/addvisitlibraryactivity", "home", new java.util.HashMap<String, Integer>() {{put("id", 8); put("type", 3); put("queryType", 3); }}, -1, Integer.MIN_VALUE));
    // First of three PROVIDER entries, along with imService and ossService. These point at service
    // implementation classes rather than screens, and each passes no argument table.
    atlas.put("/home/areaService", RouteMeta.build(RouteType.PROVIDER, AreaServiceImpl.class, "/home/areaservice", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/articleDraftActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleDraftActivity.class, "/home/articledraftactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/articleListActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleListActivity.class, "/home/articlelistactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/articleMineActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleMineActivity.class, "/home/articlemineactivity", "home", null, -1, Integer.MIN_VALUE));
    // articleId is the only argument, with code 8, on the one article route that declares any. The
    // draft, list and mine routes take none.
    atlas.put("/home/articlePublishActivity", RouteMeta.build(RouteType.ACTIVITY, ArticlePublishActivity.class, "/home/articlepublishactivity", "home", new java.util.HashMap<String, Integer>() {{put("articleId", 8); }}, -1, Integer.MIN_VALUE));
    // checkStatus is one of only two arguments with code 0; the other is isSpecialist on
    // homePatientInfoActivity. id and status keep their usual codes 8 and 3.
    atlas.put("/home/auditDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AuditDetailActivity.class, "/home/auditdetailactivity", "home", new java.util.HashMap<String, Integer>() {{put("checkStatus", 0); put("id", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/auditPageActivity", RouteMeta.build(RouteType.ACTIVITY, AuditPageActivity.class, "/home/auditpageactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/businessCardActivity", RouteMeta.build(RouteType.ACTIVITY, BusinessCardActivity.class, "/home/businesscardactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/caseCardInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CaseCardInfoActivity.class, "/home/casecardinfoactivity", "home", new java.util.HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // ChatActivity lives in a nested chat package, yet its key stays flat under /home/ like every
    // other key. endTime has code 8 here, as on meetingDetailActivity.
    atlas.put("/home/chatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/home/chatactivity", "home", new java.util.HashMap<String, Integer>() {{put("consultType", 3); put("orderId", 8); put("endTime", 8); put("imId", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/commonDrugsActivity", RouteMeta.build(RouteType.ACTIVITY, CommonDrugsActivity.class, "/home/commondrugsactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/consultationActivity", RouteMeta.build(RouteType.ACTIVITY, ConsultationActivity.class, "/home/consultationactivity", "home", null, -1, Integer.MIN_VALUE));
    // drugListEntity is code 10, the same code entity has on the next route.
    atlas.put("/home/doseActivity", RouteMeta.build(RouteType.ACTIVITY, DoseActivity.class, "/home/doseactivity", "home", new java.util.HashMap<String, Integer>() {{put("drugListEntity", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/doseCommonActivity", RouteMeta.build(RouteType.ACTIVITY, DoseCommonActivity.class, "/home/dosecommonactivity", "home", new java.util.HashMap<String, Integer>() {{put("entity", 10); }}, -1, Integer.MIN_VALUE));
    // Six arguments, the most on any route here; only recipeCardInfoActivity matches that count.
    // entity again uses code 10.
    atlas.put("/home/editRecipeChineseActivity", RouteMeta.build(RouteType.ACTIVITY, EditRecipeChineseActivity.class, "/home/editrecipechineseactivity", "home", new java.util.HashMap<String, Integer>() {{put("useTitle", 8); put("orderId", 8); put("patientId", 8); put("appealStr", 8); put("userId", 8); put("entity", 10); }}, -1, Integer.MIN_VALUE));
    // Shares orderId, patientId, appealStr and userId with editRecipeChineseActivity, each under
    // code 8. It takes type (3) in place of useTitle and entity.
    atlas.put("/home/historyRecipeActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryRecipeActivity.class, "/home/historyrecipeactivity", "home", new java.util.HashMap<String, Integer>() {{put("orderId", 8); put("patientId", 8); put("type", 3); put("appealStr", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // The only FRAGMENT entry. It follows the same /home/ prefix and lowercasing as the screen
    // entries.
    atlas.put("/home/homeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/homePatientCaseActivity", RouteMeta.build(RouteType.ACTIVITY, HomePatientCaseActivity.class, "/home/homepatientcaseactivity", "home", new java.util.HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // isSpecialist is the second and last code-0 argument in this table. title is code 8, as on
    // homePatientRecordActivity.
    atlas.put("/home/homePatientInfoActivity", RouteMeta.build(RouteType.ACTIVITY, HomePatientInfoActivity.class, "/home/homepatientinfoactivity", "home", new java.util.HashMap<String, Integer>() {{put("isSpecialist", 0); put("orderId", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // chatCardInfoEntity uses code 10. The three ids beside it use 8.
    atlas.put("/home/homePatientRecipeActivity", RouteMeta.build(RouteType.ACTIVITY, HomePatientRecipeActivity.class, "/home/homepatientrecipeactivity", "home", new java.util.HashMap<String, Integer>() {{put("orderId", 8); put("patientId", 8); put("userId", 8); put("chatCardInfoEntity", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/homePatientRecordActivity", RouteMeta.build(RouteType.ACTIVITY, HomePatientRecordActivity.class, "/home/homepatientrecordactivity", "home", new java.util.HashMap<String, Integer>() {{put("patientId", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // Second PROVIDER entry.
    atlas.put("/home/imService", RouteMeta.build(RouteType.PROVIDER, IMServiceImpl.class, "/home/imservice", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/inviteActivity", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/home/inviteactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/meetingCalendarSignActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingCalendarSignActivity.class, "/home/meetingcalendarsignactivity", "home", new java.util.HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // startTime and endTime both use code 8, the same code as id, and status keeps 3.
    atlas.put("/home/meetingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingDetailActivity.class, "/home/meetingdetailactivity", "home", new java.util.HashMap<String, Integer>() {{put("startTime", 8); put("endTime", 8); put("id", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/meetingDetailContentActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingDetailContentActivity.class, "/home/meetingdetailcontentactivity", "home", new java.util.HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/meetingSignInActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingSignInActivity.class, "/home/meetingsigninactivity", "home", null, -1, Integer.MIN_VALUE));
    // Third and last PROVIDER entry; no other route kind than ACTIVITY, FRAGMENT and PROVIDER
    // appears in this table.
    atlas.put("/home/ossService", RouteMeta.build(RouteType.PROVIDER, OSSServiceImpl.class, "/home/ossservice", "home", null, -1, Integer.MIN_VALUE));
    // patientJcbgActivity, patientJybgActivity and patientSzxxActivity each take only patientId.
    // szxxInfoActivity further down takes caseId instead.
    atlas.put("/home/patientJcbgActivity", RouteMeta.build(RouteType.ACTIVITY, PatientJcbgActivity.class, "/home/patientjcbgactivity", "home", new java.util.HashMap<String, Integer>() {{put("patientId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/patientJybgActivity", RouteMeta.build(RouteType.ACTIVITY, PatientJybgActivity.class, "/home/patientjybgactivity", "home", new java.util.HashMap<String, Integer>() {{put("patientId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/patientSzxxActivity", RouteMeta.build(RouteType.ACTIVITY, PatientSzxxActivity.class, "/home/patientszxxactivity", "home", new java.util.HashMap<String, Integer>() {{put("patientId", 8); }}, -1, Integer.MIN_VALUE));
    // The other six-argument route. recipeEntity uses code 10, and type keeps 3.
    atlas.put("/home/recipeCardInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RecipeCardInfoActivity.class, "/home/recipecardinfoactivity", "home", new java.util.HashMap<String, Integer>() {{put("orderId", 8); put("patientId", 8); put("id", 8); put("recipeEntity", 10); put("type", 3); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // Same id/status pair and codes as auditDetailActivity, minus checkStatus.
    atlas.put("/home/recordDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RecordDetailActivity.class, "/home/recorddetailactivity", "home", new java.util.HashMap<String, Integer>() {{put("id", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/recordPageActivity", RouteMeta.build(RouteType.ACTIVITY, RecordPageActivity.class, "/home/recordpageactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/reportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/home/reportactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/returnDiagnosisActivity", RouteMeta.build(RouteType.ACTIVITY, ReturnDiagnosisActivity.class, "/home/returndiagnosisactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/selectArticleCateActivity", RouteMeta.build(RouteType.ACTIVITY, SelectArticleCateActivity.class, "/home/selectarticlecateactivity", "home", null, -1, Integer.MIN_VALUE));
    // jbId and ids both use code 8.
    atlas.put("/home/selectJbDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SelectJbDetailActivity.class, "/home/selectjbdetailactivity", "home", new java.util.HashMap<String, Integer>() {{put("jbId", 8); put("ids", 8); }}, -1, Integer.MIN_VALUE));
    // drugList uses code 9, as do drugs on addDrugsChineseActivity and chatInfo on
    // visitChatActivity.
    atlas.put("/home/selectShopActivity", RouteMeta.build(RouteType.ACTIVITY, SelectShopActivity.class, "/home/selectshopactivity", "home", new java.util.HashMap<String, Integer>() {{put("shopId", 8); put("drugList", 9); put("type", 3); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/solicitationDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SolicitationDetailActivity.class, "/home/solicitationdetailactivity", "home", new java.util.HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/solicitationListActivity", RouteMeta.build(RouteType.ACTIVITY, SolicitationListActivity.class, "/home/solicitationlistactivity", "home", null, -1, Integer.MIN_VALUE));
    // conId, code 8, is shared by five specialist routes: this one, specialistDepartmentActivity,
    // specialistDoctorActivity, specialistDoctorDetailActivity and
    // specialistDoctorReservationActivity. specialistChatActivity and specialistDetailActivity
    // take id instead, and specialistSummaryActivity takes nothing.
    atlas.put("/home/specialistActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialistActivity.class, "/home/specialistactivity", "home", new java.util.HashMap<String, Integer>() {{put("conId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/specialistChatActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialistChatActivity.class, "/home/specialistchatactivity", "home", new java.util.HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/specialistDepartmentActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialistDepartmentActivity.class, "/home/specialistdepartmentactivity", "home", new java.util.HashMap<String, Integer>() {{put("conId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/specialistDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialistDetailActivity.class, "/home/specialistdetailactivity", "home", new java.util.HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // departmentId is declared next to conId, both with code 8.
    atlas.put("/home/specialistDoctorActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialistDoctorActivity.class, "/home/specialistdoctoractivity", "home", new java.util.HashMap<String, Integer>() {{put("departmentId", 8); put("conId", 8); }}, -1, Integer.MIN_VALUE));
    // This route and the reservation route below declare the same pair, doctorId and conId, with
    // identical codes.
    atlas.put("/home/specialistDoctorDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialistDoctorDetailActivity.class, "/home/specialistdoctordetailactivity", "home", new java.util.HashMap<String, Integer>() {{put("doctorId", 8); put("conId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/specialistDoctorReservationActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialistDoctorReservationActivity.class, "/home/specialistdoctorreservationactivity", "home", new java.util.HashMap<String, Integer>() {{put("doctorId", 8); put("conId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/specialistSummaryActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialistSummaryActivity.class, "/home/specialistsummaryactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/strategyActivity", RouteMeta.build(RouteType.ACTIVITY, StrategyActivity.class, "/home/strategyactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/surveyActivity", RouteMeta.build(RouteType.ACTIVITY, SurveyActivity.class, "/home/surveyactivity", "home", null, -1, Integer.MIN_VALUE));
    // caseId, code 8, is this route's only argument.
    atlas.put("/home/szxxInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SzxxInfoActivity.class, "/home/szxxinfoactivity", "home", new java.util.HashMap<String, Integer>() {{put("caseId", 8); }}, -1, Integer.MIN_VALUE));
    // Has two code-3 arguments, templateType and type, alongside templateId with code 8.
    atlas.put("/home/templateAddActivity", RouteMeta.build(RouteType.ACTIVITY, TemplateAddActivity.class, "/home/templateaddactivity", "home", new java.util.HashMap<String, Integer>() {{put("templateType", 3); put("templateId", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/templateLibActivity", RouteMeta.build(RouteType.ACTIVITY, TemplateLibActivity.class, "/home/templatelibactivity", "home", null, -1, Integer.MIN_VALUE));
    // page and type both use code 3.
    atlas.put("/home/templateListActivity", RouteMeta.build(RouteType.ACTIVITY, TemplateListActivity.class, "/home/templatelistactivity", "home", new java.util.HashMap<String, Integer>() {{put("page", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // chatInfo is code 9 while id stays 8.
    atlas.put("/home/visitChatActivity", RouteMeta.build(RouteType.ACTIVITY, VisitChatActivity.class, "/home/visitchatactivity", "home", new java.util.HashMap<String, Integer>() {{put("id", 8); put("chatInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/visitDiagnoseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VisitDiagnoseDetailActivity.class, "/home/visitdiagnosedetailactivity", "home", new java.util.HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Targets a class from the patient package while its key sits under /home/ like the rest.
    atlas.put("/home/waitForActivity", RouteMeta.build(RouteType.ACTIVITY, WaitForActivity.class, "/home/waitforactivity", "home", new java.util.HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // Last entry in key order. One call adds up to 66 entries, one per put; fewer are new only if
    // atlas already held some of these keys.
    atlas.put("/home/westernTemplateActivity", RouteMeta.build(RouteType.ACTIVITY, WesternTemplateActivity.class, "/home/westerntemplateactivity", "home", new java.util.HashMap<String, Integer>() {{put("type", 3); put("userId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
