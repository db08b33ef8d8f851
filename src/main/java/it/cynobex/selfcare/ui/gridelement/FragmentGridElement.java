/*
 * Shows one page of up to four grid tiles for a menu section and opens the node behind a tapped
 * tile. create stores the section type and page index in the arguments and onCreate reads them
 * back. Once the service is bound, loadGridElements picks the node list, drops the nodes of
 * earlier pages, fills the slots in order and greys out tiles the current user type may not use. A
 * tap stores the tile's index in selectedIndex and then either opens the node at once or waits for
 * userTypeCallback, which may switch the profile to anonymous before opening.
 */
package it.cynobex.selfcare.ui.gridelement;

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
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.model.ui.IUserType;
import it.cynobex.selfcare.model.ui.menu.BaseNode;
import it.cynobex.selfcare.model.ui.menu.RowNode;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.customobjects.GridElement;
import it.cynobex.selfcare.ui.dashboard.DashboardActivity;
import it.cynobex.selfcare.ui.dashboard.SectionActivity;

import java.util.List;

public class FragmentGridElement extends BaseFragment {

    // Grid Element
    @Bind(R.id.fragment_home_section_position_first) LinearLayout layoutFirstPosition;
    @Bind(R.id.fragment_home_section_position_second) LinearLayout layoutSecondPosition;
    @Bind(R.id.fragment_home_section_position_third) LinearLayout layoutThirdPosition;
    @Bind(R.id.fragment_home_section_position_fourth) LinearLayout layoutFourthPosition;

    // Variables
    private SectionNode.SectionNodeType sectionType;
    private Integer startPosition;
    List<BaseNode> gridNodes;
    private Integer selectedIndex;
    /**
     * It is a Double, so startPosition*pageSize is computed in floating point and cast back: page
     * 2 starts at node (int) 8.0 = 8.
     */
    public static final Double pageSize = 4.0;

    /**
     * position is the page index; the type is stored by its position number and mapped back with
     * getTypeByPosition in onCreate.
     */
    public static FragmentGridElement create(SectionNode.SectionNodeType type, int position){
        FragmentGridElement fragmentGridElements = new FragmentGridElement();
        Bundle args = new Bundle();
        args.putInt("sectionParameter", type.getPosition());
        args.putInt("positionParameter", position);
        fragmentGridElements.setArguments(args);
        return fragmentGridElements;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loadGridElements needs both sectionType and startPosition, so the fragment must be built
        // through create; without these keys they stay null.
        if(getArguments().containsKey("sectionParameter")){
            sectionType = SectionNode.SectionNodeType.getTypeByPosition(getArguments().getInt("sectionParameter", 0));
        }

        if(getArguments().containsKey("positionParameter")){
            startPosition = getArguments().getInt("positionParameter", 0);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_grid_element, container, false);
        ButterKnife.bind(this, v);

        return v;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        // Filling the grid needs the service's menu factory and current user, so it waits for the
        // bound service instead of running in onCreateView.
        loadGridElements();
    }

    @OnClick({R.id.fragment_home_section_position_first, R.id.fragment_home_section_position_second, R.id.fragment_home_section_position_third, R.id.fragment_home_section_position_fourth})
    void nodeListOnClickListener(View v) {
        // The tag is cast to String and parsed, so a missing or non-numeric tag throws here; the
        // index counts from this page's first node, because gridNodes already starts there.
        int position = Integer.valueOf((String) v.getTag());
        BaseActivity activity = getBaseActivity();
        // When a session resume starts, opening waits for userTypeCallback, which reads
        // selectedIndex when it fires.
        if (activity != null  && activity.resumeSessionIfNeeded(userTypeCallback)) {
            showProgress();
            //keep this at the end
            selectedIndex = position;
        }
        else
        {
            selectedIndex = position;
            openSelectedNode();
        }
    }
    /**
     * Runs after the session resume finishes; a null result or any exception sends the user to
     * login instead of opening the node.
     */
    private ResultCallback userTypeCallback = new ResultCallback() {
        @Override
        public void onResult(Object sender, Object result, Exception exception, Object callerExtraData) {
            hideProgress();
            if (result == null || exception != null) {
                ((BaseActivity) getActivity()).openLogin();
            } else {
                // Skipping on -1 leaves the profile as it is and goes straight to opening the
                // node.
                if (service.selectedMenuIndex != -1) //I check if I have a selected menu.
                {
                    SmartcardMenu menu = service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex);
                    // A subscriber-contract menu with no tax code sets the login profile to
                    // ANONYMOUS and rebuilds the menus for that profile before the node is opened.
                    if (IUserType.UserType.isSubscriberContract(menu.getMenuCode())
                            && (menu.getTaxCode() == null || menu.getTaxCode().isEmpty())) {
                        service.getLoginFactory().getLoginData().setProfile(IUserType.UserType.ANONYMOUS.getType());
                        service.getMenuFactory().changeUserType(service.getLoginFactory().getLoginData(), service);
                    }
                }
                // Uses the selectedIndex stored by the click handler; gridNodes is not reloaded,
                // so the index still points into this page's list.
                openSelectedNode();
            }
        }
    };
    private void openRowNode(RowNode rowNodeGrid){
        if (!rowNodeGrid.getActive().contains(service.getCurrentUser().getUserType())) { //Check if userType allowed by our sections
            // A user type outside getActive leads somewhere only for guests, who go to login; any
            // other user gets no response to the tap.
            if (this.getBaseActivity().isGuestUser()) {
                this.getBaseActivity().openLogin();
            }
        } else {
            Intent intent = new Intent(getActivity(), rowNodeGrid.getIntentClass());
            startActivityForResult(intent, DashboardActivity.REQUEST_CODE_TUTORIAL);
        }
    }
    private void openSectionNode(SectionNode sectionNodeGrid){
        if (!sectionNodeGrid.getActive().contains(service.getCurrentUser().getUserType())) { //Check if userType allowed by our sections
            if (this.getBaseActivity().isGuestUser()) {
                this.getBaseActivity().openLogin();
            }
        } else {
            Intent intent = new Intent(getActivity(), SectionActivity.class);
            intent.putExtra("KEY_DASHBOARD_TYPE", sectionNodeGrid.getType());
            startActivityForResult(intent, DashboardActivity.REQUEST_CODE_TUTORIAL);
        }
    }
    // Load grid nodes element and items in grid
    private void loadGridElements(){
        gridNodes = service.getMenuFactory().getGridViewSections();
        switch (sectionType){
            case HOME:
                gridNodes = service.getMenuFactory().getGridViewSections();
                break;
            default:
                // For non-HOME types the index sectionType.getPosition() must match the section's
                // place in getNavigationViewSections, and that entry must be a SectionNode or the
                // cast throws.
                gridNodes = ((SectionNode)service.getMenuFactory().getNavigationViewSections().get(sectionType.getPosition())).getRows();
                break;
        }
        // Drops the nodes of earlier pages, for example page 1 of a ten-node list keeps nodes 4 to
        // 9; startPosition times four must not exceed the list size, or subList throws.
        gridNodes = gridNodes.subList((int) (startPosition*pageSize), gridNodes.size());
        for (int i = 0; i < gridNodes.size();i++) {
            // Inflated with a null parent, so the tile's size comes from the params built below
            // rather than from its layout's root attributes.
            GridElement gridElement = (GridElement) getActivity().getLayoutInflater().inflate(R.layout.grid_element, null);
            // Create layout params
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // Add to layout the grid element
            switch (i){
                case 0:
                    layoutFirstPosition.addView(gridElement, layoutParams);
                    break;
                case 1:
                    layoutSecondPosition.addView(gridElement, layoutParams);
                    break;
                case 2:
                    layoutThirdPosition.addView(gridElement, layoutParams);
                    break;
                case 3:
                    layoutFourthPosition.addView(gridElement, layoutParams);
                    break;
            }
            BaseNode nodeGrid = gridNodes.get(i);
            // Active means the current user's type is among the node's active types; openRowNode
            // and openSectionNode apply the same test before opening.
            Boolean isGridActive = nodeGrid.getActive().contains(service.getCurrentUser().getUserType());
            gridElement.setGridElementActive(isGridActive);
            gridElement.getSectionImage().setImageResource(isGridActive ? nodeGrid.getImage().getIcGridEnabled() :  nodeGrid.getImage().getIcGridDisabled());
            gridElement.getSectionName().setText(nodeGrid.getTitle());
        }
    }
    private void openSelectedNode(){
        int index = selectedIndex;
        // A tap beyond this page's node count opens nothing, for example slot 3 on a last page
        // holding two nodes.
        if (index < gridNodes.size()) {
            // A node that is neither a SectionNode nor a RowNode is ignored.
            if (gridNodes.get(index) instanceof SectionNode) {
                openSectionNode((SectionNode) gridNodes.get(index));
            } else if (gridNodes.get(index) instanceof RowNode) {
                openRowNode((RowNode) gridNodes.get(index));
            }
        }
    }
}
