/*
 * Lists incoming service requests in a swipeable RecyclerView and connects the list adapter, the
 * ServicePresenter and several dialogs. The presenter is created in onCreate and attached again in
 * onStart. onStart also fetches pending requests unless onViewCreated found a single ServiceEntity
 * in the arguments and passed it to the presenter instead. The presenter answers through the
 * IServiceView methods, which fill or prune the adapter and open the waiting, cancel and auction
 * dialogs. Tapping an item applies to the service, and swiping cancels it. A static host callback
 * set by newInstance subscribes to and unsubscribes from request ids.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.ServicePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations.ServicePresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.adapter.NewServiceAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.callback.ServiceFragmentCallback;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.CancelServiceDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.ServiceSubastaDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.WaitingRequestDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IServiceView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.SoundUtil;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.List;

public class ServiceFragment extends android.app.Fragment implements IServiceView, NewServiceAdapter.OnClickItemRequest, WaitingRequestDialog.WaitingRequestDialogCallback ,ServiceSubastaDialog.ServiceSubastaDialogCallback{

    @BindView(R.id.recycler)
    RecyclerView recycler;


    @BindView(R.id.tvNewServiceTitle)
    CustomTextView tvNewServiceTitle;

    @BindView(R.id.llContainer) LinearLayout llContainer;
    private CancelServiceDialog mCancelServiceDialog;
    private ProgressDialog progressDialog;
    private Unbinder unbinder;
    private ServicePresenter presenter;
    private NewServiceAdapter adapter;
    /**
     * Static, so it is shared by every instance and holds whatever the most recent newInstance
     * call passed in; a fragment the framework recreates by itself still sees that value.
     */
    private static ServiceFragmentCallback mServiceFragmentCallback;
    /**
     * No drag directions and horizontal swipe in both directions: items cannot be reordered, but a
     * swipe either way removes them.
     */
    private final ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The position is read before removal. The presenter is asked to cancel that request
            // id, then the same id is removed from the adapter.
            int swipedPosition = viewHolder.getAdapterPosition();
            int idRequest = adapter.getIdRequest(swipedPosition);
            presenter.cancelRequest(adapter.getIdRequest(swipedPosition));
            removeByIdRequest(idRequest);
        }
    };
    private ServiceEntity mServiceEntity = null;
    private WaitingRequestDialog mDialog;
    public static final String ARG_SERVICEENTITY = "arg_serviceentity";


    /**
     * With a null entity no arguments are set, so the fragment runs in list mode and fetches
     * requests in onStart. Otherwise the entity is stored under ARG_SERVICEENTITY for
     * onViewCreated to read.
     */
    public static Fragment newInstance(Context context, ServiceFragmentCallback serviceFragmentCallback, ServiceEntity serviceEntity){
        mServiceFragmentCallback = serviceFragmentCallback;
        Fragment fragment;
        if(serviceEntity == null){
            fragment = Fragment.instantiate(context, ServiceFragment.class.getName());
        }else{
            Bundle args = new Bundle();
            args.putParcelable(ARG_SERVICEENTITY,serviceEntity);
            fragment = Fragment.instantiate(context,ServiceFragment.class.getName(), args);
        }
        return fragment;
    }

    public ServiceFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the activity's application object to be a DriverApplication.
        presenter = new ServicePresenterImpl(getActivity(),(DriverApplication)getActivity().getApplication());
        this.presenter.initialize(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onDestroyView calls deattach, so the view is attached again each time the fragment
        // starts after a view recreation.
        this.presenter.initialize(this);
        // onViewCreated runs before onStart, so an entity passed in the arguments is already set
        // here and the list fetch is skipped.
        if(mServiceEntity==null){
            this.presenter.getRequests();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_newservice,container,false);
        this.unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built before the applied request is handed to the presenter, so any view
        // callback it triggers finds the adapter in place.
        setupRecyclerView();
        if(getArguments() != null && getArguments().containsKey(ARG_SERVICEENTITY)) {
            mServiceEntity = getArguments().getParcelable(ARG_SERVICEENTITY);
            this.presenter.showAppliedRequest(mServiceEntity);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickItem(ServiceEntity request, int position) {
        this.presenter.onApplyToService(request, position);
    }

    @Override
    public void onDestroyView() {
        // dismissAllowingStateLoss avoids an exception when the view is torn down after the
        // activity has saved its state.
        if(mDialog != null && mDialog.isAdded()){
            mDialog.dismissAllowingStateLoss();
        }
        dismisProgress();
        // Detach the presenter before unbinding, so later presenter responses do not reach view
        // fields that are about to be set to null.
        this.presenter.deattach();
        this.unbinder.unbind();
        super.onDestroyView();
    }


    private void setupRecyclerView() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        boolean showOriginAddress = true;
        boolean showDestinyAddress = true;
        // Both address flags default to true. A configuration entry with ID 16 or 17 overrides the
        // origin or destination flag: the value "1" gives true and any other value gives false.
        // For example, an entry with ID 17 and value "0" hides the destination address.
        if(DriverApplication.getConfiguration() != null && DriverApplication.getConfiguration().size()>0){
            for(ConfigurationEntity configurationEntity : DriverApplication.getConfiguration()){
                if(configurationEntity.getConfigurationID() == 16)
                    showOriginAddress = (configurationEntity.getValue().equals("1"))?true:false;
                else if(configurationEntity.getConfigurationID() == 17)
                    showDestinyAddress = (configurationEntity.getValue().equals("1"))?true:false;

            }
        }
        String baseAmountLabel = getString(R.string.new_service_tarifa_base_label);
        this.adapter = new NewServiceAdapter(showOriginAddress,showDestinyAddress);
        this.adapter.setBaseAmountLabel(baseAmountLabel);
        this.adapter.setCallback(this);
        this.recycler.setAdapter(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(simpleCallback);
        helper.attachToRecyclerView(recycler);
    }

    @Override
    public void showProgress() {
        // The dialog is indeterminate and cannot be cancelled by the user; the reference is kept
        // so dismisProgress can close it, and each call replaces it.
        progressDialog = ProgressDialog.show(getActivity(),null, getString(R.string.appy_to_service),true,false);
    }

    @Override
    public void dismisProgress() {
        if(progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addService(ServiceEntity service) {
        adapter.add(service);
    }


    @Override
    public void dialogAcceptRequest(Bundle bundle) {
        // Removes the accepted request from the list first. A new waiting dialog is created only
        // if none is visible, and it is shown only if no fragment with its tag is already in the
        // manager.
        adapter.removeCarAccept(bundle.getInt("arg_id_request"));
        if(mDialog == null || !mDialog.isVisible()){
            mDialog = WaitingRequestDialog.newInstance(getActivity(), bundle);
            mDialog.setWaitingRequestDialogCallback(this);
            if(getFragmentManager().findFragmentByTag(WaitingRequestDialog.TAG) == null)
                mDialog.show(getFragmentManager(), WaitingRequestDialog.TAG);
        }
    }

    @Override
    public void updateItemToSelectedState(int positionItemSubasta, ServiceEntity serviceEntity) {
        // Marks the entity selected and redraws only that row. onClickViewSubasta checks this flag
        // and then no longer opens the auction dialog for it.
        serviceEntity.setSelected(true);
        adapter.notifyItemChanged(positionItemSubasta);
    }

    /**
     * True only while the waiting dialog is on screen.
     */
    public boolean isWaiting(){
        return (mDialog != null && mDialog.isVisible());
    }

    @Override
    public void onNoAccepted(boolean isCancelled) {
        // Acts only while the waiting dialog is visible: it plays a sound, closes the waiting
        // dialog and opens the cancel dialog, passing isCancelled as arg_iscancelled.
        if(mDialog != null && mDialog.isVisible()) {
            SoundUtil.play();
            mDialog.dismissAllowingStateLoss();
            //Si ya fue cancelado no se vuelve a mostrar el Dialogo de Cancelación
            if (mCancelServiceDialog == null || !mCancelServiceDialog.isVisible()) {
                mCancelServiceDialog = CancelServiceDialog.newInstance(getActivity(), null);
                Bundle bundle = new Bundle();
                bundle.putBoolean("arg_iscancelled", isCancelled);
                mCancelServiceDialog.setArguments(bundle);
                if (getFragmentManager().findFragmentByTag(CancelServiceDialog.TAG) == null) {
                    mCancelServiceDialog.show(getActivity().getFragmentManager(), CancelServiceDialog.TAG);
                }
            }
        }
    }


    @Override
    public void removeByIdRequest(int idServiceRequest){
        if(adapter != null){
            adapter.removeByIdRequest(idServiceRequest);
        }
    }

    @Override
    public void showBackgroundBlur() {
        // Logs whether llContainer is bound. The background is set to a solid colour drawable;
        // setBackground needs API 16, so older versions use setBackgroundDrawable.
        Log.d("error",(llContainer==null)+"");
        ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorNewServicesBackground));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN ) {
            llContainer.setBackground(drawable);
        } else {
            llContainer.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public void hideBackgroundBlur() {
        Log.d("error",(llContainer==null)+"");
        // Guarded because this may run after the bindings are cleared.
        if(llContainer != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                llContainer.setBackground(null);
            } else {
                llContainer.setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void showRecycler() {
        tvNewServiceTitle.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecycler() {
        tvNewServiceTitle.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
    }

    @Override
    public void onHideView() {
        hideBackgroundBlur();
        hideRecycler();
    }

    @Override
    public void onShowView() {
        // An open cancel dialog is closed before the list is shown again.
        if(mCancelServiceDialog != null)
            mCancelServiceDialog.dismissAllowingStateLoss();
        showBackgroundBlur();
        showRecycler();
    }

    @Override
    public void onClickViewSubasta(ServiceEntity serviceEntity, int positionItemSubasta) {
        // The auction dialog opens only for entities not yet selected; the dialog reports back
        // through onSubastaSelectedMultiple with the same position.
        if(!serviceEntity.isSelected()){
            ServiceSubastaDialog serviceSubastaDialog = ServiceSubastaDialog.newInstance(getActivity());
            serviceSubastaDialog.setServiceEntity(serviceEntity);
            serviceSubastaDialog.setCallback(this);
            serviceSubastaDialog.setPositionItemSubasta(positionItemSubasta);
            serviceSubastaDialog.show(getFragmentManager(),ServiceSubastaDialog.TAG);
        }
    }

    @Override
    public void onSubastaSelectedMultiple(ServiceEntity serviceEntity,int positionItem) {
        serviceEntity.setSelected(true);
        adapter.notifyItemChanged(positionItem);
    }

    @Override
    public void onRequestEtaToClientRequest(ServiceEntity serviceEntity) {
        // The result arrives asynchronously through onGetEta.
        this.presenter.getEta(serviceEntity);
    }

    @Override
    public void onGetEta(ServiceEntity serviceEntity) {
        //Actualiza el ETA en el Item de la lista
        if(adapter != null){
            adapter.updateEta(serviceEntity);
        }
    }

    @Override
    public void onGetRequests(List<ServiceEntity> lstServiceEntity) {
        if(adapter != null){
            // The whole batch is added to the list, then each request id is subscribed through the
            // static host callback when one is set.
            adapter.addAll(lstServiceEntity);
        }
        for(ServiceEntity serviceEntity : lstServiceEntity){
            if(mServiceFragmentCallback != null) {
                mServiceFragmentCallback.subscribeToRequest(serviceEntity.getIdRequest());
            }
        }
    }

    @Override
    public void onGetRequest(ServiceEntity serviceEntity) {
        if (adapter!=null){
            adapter.add(serviceEntity);
        }
    }

    @Override
    public void onCanceledRequest(int idRequest) {
        // A cancelled request closes the waiting dialog and drops its subscription.
        if(mDialog!=null){
            mDialog.dismissAllowingStateLoss();
        }
        if(mServiceFragmentCallback != null) {
            mServiceFragmentCallback.unsubscribeFromRequest(idRequest);
        }
    }

    @Override
    public void onCancelRequest(int idRequest) {
        // Called from the waiting dialog: the presenter cancels the request and the item is
        // removed from the list.
        presenter.cancelRequest(idRequest);
        adapter.removeCarAccept(idRequest);
    }

    public void newRequest(int id) {
        // presenter is null before onCreate, so calls made earlier are ignored. The fetched
        // request arrives through onGetRequest.
        if(presenter!=null) {
            presenter.getRequest(id);
        }
    }
}
