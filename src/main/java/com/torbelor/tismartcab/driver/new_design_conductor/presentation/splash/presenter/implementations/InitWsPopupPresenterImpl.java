/*
 * Checks the web-service code typed into the popup and reports the result to the bound view. A
 * non-blank code has its trimmed form stored application-wide before the view is told it
 * succeeded.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.presenter.implementations;

import android.content.Context;
import android.text.TextUtils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.presenter.InitWsPopupPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.interfaces.IInitWsPopupView;

public class InitWsPopupPresenterImpl implements InitWsPopupPresenter{
    private IInitWsPopupView view;
    private Context context;

    public InitWsPopupPresenterImpl(Context context){
        this.context = context;
    }

    @Override
    public void init(IInitWsPopupView view){
        this.view = view;
    }


    @Override
    public void onAcceptClicked(String wsCode) {
        // Whitespace-only input such as "   " trims to empty and is rejected with the localized
        // message.
        if(TextUtils.isEmpty(wsCode.trim())){
            this.view.onCodeEmpty(this.context.getString(R.string.alert_initwspopup_code_empty));
        }else{
            // This is a static field, so the code can be read from anywhere in the process; for
            // example, "  abc " is saved as "abc".
            DriverApplication.WSCode = wsCode.trim();
            this.view.onCodeInputSuccess();
        }
    }

}
