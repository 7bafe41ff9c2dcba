/*
 * Shows a prescription card. Views are found once in the constructor, each bind copies the name
 * and diagnosis from a CustomRecipeMessageBean into them, and the detail view launches a detail
 * screen by intent action, with the record id as the "id" extra.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRecipeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomRecipeMessageHolder extends MessageContentHolder {
    private TextView tvNameValue;
    private TextView tvDiagnosisValue;
    private TextView tvDetail;

    public CustomRecipeMessageHolder(View itemView) {
        super(itemView);
        tvDiagnosisValue = itemView.findViewById(R.id.tvDiagnosisValue);
        tvNameValue = itemView.findViewById(R.id.tvNameValue);
        tvDetail = itemView.findViewById(R.id.tvDetail);

        isCardInfo = true;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.recipe_custom_message;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String link = "";
        String diagnosis = "";
        String name = "";
        // Other bean types keep the empty defaults, so the card shows blanks rather than old text.
        if (msg instanceof CustomRecipeMessageBean) {
            CustomRecipeMessageBean bean = (CustomRecipeMessageBean) msg;
            link = bean.getId();
            name = bean.getName();
            diagnosis = bean.getDiagnosis();
        }
        tvDiagnosisValue.setText(diagnosis);
        tvNameValue.setText(name);

        // Captured on each bind, so every click sends the id of the message bound at that moment.
        String finalLink = link;
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("com.draneria.cdmdx.doctor.view.activity.RecipeCardInfoActivity");
                // Needed because the activity is started from the application context, which has
                // no task of its own.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", finalLink);
                TUIChatService.getAppContext().startActivity(intent);
            }
        });
    }
}
