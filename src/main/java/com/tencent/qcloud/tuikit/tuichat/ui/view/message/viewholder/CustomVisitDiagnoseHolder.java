/*
 * Renders a visit diagnose card whose whole root layout is clickable. Binding writes the bean's
 * name into one text view and sets a click handler that opens a detail screen by intent action,
 * passing the bean id.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVisitDiagnoseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomVisitDiagnoseHolder extends MessageContentHolder {
    private TextView tvContent;
    private ConstraintLayout clRoot;

    public CustomVisitDiagnoseHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tvContent);
        clRoot = itemView.findViewById(R.id.clRoot);
        isCardInfo = true;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.visit_diagnose_custom_message;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String link = "";
        String name = "";
        // If msg is another type, the name and id stay empty, and a click still launches the
        // screen with an empty id.
        if (msg instanceof CustomVisitDiagnoseMessageBean) {
            CustomVisitDiagnoseMessageBean bean = (CustomVisitDiagnoseMessageBean) msg;
            link = bean.getId();
            name = bean.getName();
        }
        tvContent.setText(name);

        String finalLink = link;
        // The lambda replaces any earlier listener on clRoot, so a holder reused for another row
        // never opens the previous row's record.
        clRoot.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction("com.draneria.cdmdx.doctor.home.view.activity.VisitDiagnoseDetailActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", finalLink);
            TUIChatService.getAppContext().startActivity(intent);
        });
    }
}
