/*
 * Builds a title-less dialog whose layout is supplied later and whose chosen buttons all report
 * clicks to one listener. makeDialog must run first. It sets the content view that setTitle,
 * setMessage, setCancelButton and setButtom look up by id, makes the window fill the screen over a
 * transparent background without dimming, and stores the listener.
 */
package com.torbelor.tismartcab.driver.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class CustomDialog extends Dialog {

    private onDialogClick dialogListener;

    public CustomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Shared by every button registered through setButtom; clicks are dropped while no listener is
     * stored.
     */
    View.OnClickListener btOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (dialogListener != null)
                dialogListener.onDialogClick(view);
        }
    };

    public void makeDialog(int rscLayout, onDialogClick listener) {
        setContentView(rscLayout);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialogListener = listener;
    }

    public void setTitle(int idText, String title) {
        TextView txtMessage = findViewById(idText);
        txtMessage.setText(title);
    }

    public void setMessage(int idText, String message) {
        TextView txtMessage = findViewById(idText);
        // Wraps the value in an "S/ " prefix and a ".00" suffix, so "25" shows as "S/ 25.00".
        txtMessage.setText("S/ " + message + ".00");
    }

    public void setCancelButton(int idButton) {
        findViewById(idButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setButtom(Object obj) {
        // Accepts either an int[] of ids or a single Integer id; any other type throws
        // ClassCastException at the cast.
        if (obj instanceof int[]) {
            int[] value = (int[]) obj;
            for (int i : value) {
                findViewById(i).setOnClickListener(btOnClickListener);
            }
        } else {
            findViewById((Integer) obj).setOnClickListener(btOnClickListener);
        }
    }

    public interface onDialogClick {
        void onDialogClick(View v);
    }

}
