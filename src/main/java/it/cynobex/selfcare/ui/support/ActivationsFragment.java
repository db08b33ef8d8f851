/*
 * Shows the activation menu, with three entries that each open their own screen: add card, add CAM
 * and add recharge. onCreateView inflates the layout and binds the three containers, and the
 * recharge entry gets its tap handler at that moment through @OnClick. The card and CAM entries
 * only get their listeners in onServiceBound, so they do nothing until the service is connected.
 * onServiceBound therefore needs onCreateView to have run first, or the container fields are still
 * null.
 */
package it.cynobex.selfcare.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseFragment;

public class ActivationsFragment extends BaseFragment {

    @Bind(R.id.fragment_activations_add_card)
    LinearLayout addCardLinearLayout;

    @Bind(R.id.fragment_activations_add_cam)
    LinearLayout addCamLinearLayout;

    @Bind(R.id.fragment_activations_add_recharge)
    LinearLayout addRechargeLinearLayout;


    /**
     * Opens ActivationsAddCardActivity from the hosting activity, but only once onServiceBound has
     * attached it.
     */
    private View.OnClickListener addCardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent =
                    new Intent(getActivity(), ActivationsAddCardActivity.class);
            startActivity(intent);
        }
    };

    private View.OnClickListener addCamListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent =
                    new Intent(getActivity(), ActivationsAddCamActivity.class);
            startActivity(intent);
        }
    };

    /**
     * The arguments Bundle stays empty; the fragment reads nothing from it.
     */
    public static ActivationsFragment newInstance() {
        ActivationsFragment fragment = new ActivationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public ActivationsFragment() {
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);

        // Until these two lines run, taps on the card and CAM entries have no effect.
        addCardLinearLayout.setOnClickListener(addCardListener);
        addCamLinearLayout.setOnClickListener(addCamListener);
    }

    @OnClick(R.id.fragment_activations_add_recharge)
    public void addRecharge(View v) {
        Intent intent = new Intent(getActivity(), ActivationsAddRechargeActivity.class);
        startActivity(intent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activations, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
