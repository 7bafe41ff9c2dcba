/*
 * Binds a case card in the chat list. The constructor looks up the card's text views once,
 * layoutVariableViews fills them from a CustomCaseMessageBean, and a tap on the detail view starts
 * another screen through an implicit intent that carries the record id. The layout from
 * getVariableLayout must contain the three ids looked up here.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCaseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomCaseMessageHolder extends MessageContentHolder {
    private TextView tvChiefComplaintValue;
    private TextView tvDiagnosisValue;
    private TextView tvDetail;

    public CustomCaseMessageHolder(View itemView) {
        super(itemView);
        tvDiagnosisValue = itemView.findViewById(R.id.tvDiagnosisValue);
        tvChiefComplaintValue = itemView.findViewById(R.id.tvChiefComplaintValue);
        tvDetail = itemView.findViewById(R.id.tvDetail);

        isCardInfo = true;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.case_custom_message;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Empty defaults mean that a message of any other type clears the views and sends an empty
        // id.
        String link = "";
        String diagnosis = "";
        String chiefComplaint = "";
        if (msg instanceof CustomCaseMessageBean) {
            CustomCaseMessageBean bean = (CustomCaseMessageBean) msg;
            link = bean.getId();
            chiefComplaint = bean.getChiefComplaint();
            diagnosis = bean.getDiagnosis();
        }
        tvChiefComplaintValue.setText(chiefComplaint);
        tvDiagnosisValue.setText(diagnosis);

        // Copied into a final local because the anonymous listener can only capture effectively
        // final variables. The listener is replaced on every bind, so a recycled holder opens the
        // current record.
        String finalLink = link;
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("com.draneria.cdmdx.doctor.home.view.activity.CaseCardInfoActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", finalLink);
                TUIChatService.getAppContext().startActivity(intent);
            }
        });
    }
}
