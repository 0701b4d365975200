/*
 * Shows the cancel-service panel and passes a drop on its cancel target to the host activity. Both
 * onAttach overloads store the host as the callback only when it implements
 * OnCancelServiceCallback. onCreateView inflates the layout, binds the views with ButterKnife and
 * gives the DragFrameLayout a callback whose cancelService calls the host's onCancelService.
 * onDestroyView releases the view bindings taken in onCreateView.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces.OnCancelServiceCallback;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.DragFrameLayout;
import com.torbelor.tsmviews.views.CustomTextView;

public class CancelFragment extends Fragment{


    @BindView(R.id.vCancelBackground)
    View vCancelBackground;
    @BindView(R.id.ivTrash)
    View ivTrash;
    @BindView(R.id.tvCancelLabel)
    CustomTextView tvCancelLabel;
    @BindView(R.id.ivCancel)
    View ivCancel;
    @BindView(R.id.rlCancelContainer)
    DragFrameLayout rlCancelContainer;
    @BindDimen(R.dimen.cancel_elevation_step)
    float elevationStep;
    private Unbinder unbinder;
    private OnCancelServiceCallback callback;
    private ViewOutlineProvider outlineProviderCircle = null;

    public static CancelFragment newInstance(Context context){
        return (CancelFragment) Fragment.instantiate(context, CancelFragment.class.getName());
    }

    public CancelFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
            // On API 23 and later the framework calls this Context overload; older platforms call
            // only the Activity overload below, so both assign the callback the same way.
            if(context instanceof OnCancelServiceCallback){
                callback = (OnCancelServiceCallback) context;
            }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
            if(activity instanceof OnCancelServiceCallback){
                callback = (OnCancelServiceCallback) activity;
            }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cancel_service, container, false);
        // Keep the Unbinder so onDestroyView can clear the view fields this call fills.
        unbinder = ButterKnife.bind(this,view);
        rlCancelContainer.setCallback(new DragFrameLayout.DragLayoutCallback() {
            // Drag-and-drop notifications are ignored here; only cancelService below is forwarded.
            @Override
            public void onDragDrop(boolean captured) {

            }

            @Override
            public void cancelService() {
                // Relies on onAttach having stored a host that implements OnCancelServiceCallback.
                CancelFragment.this.callback.onCancelService();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbind before super so the fragment holds no references to the destroyed view hierarchy
        // while the instance itself lives on.
        unbinder.unbind();
        super.onDestroyView();
    }
}
