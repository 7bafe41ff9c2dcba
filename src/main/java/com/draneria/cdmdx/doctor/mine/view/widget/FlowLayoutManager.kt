package com.draneria.cdmdx.doctor.mine.view.widget

/** Lays the items out left to right and wraps to a new row when one does not fit (a tag cloud). */
typealias FlowLayoutManager = com.draneria.mvp.rv_adapter.layout_manager.YLinkFlowLayoutManager
