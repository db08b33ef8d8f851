/*
 * Shows two contact options and opens WriteUsListActivity or LiveChatActivity when the matching
 * entry is tapped. onCreateView inflates the layout and binds it, which also attaches both tap
 * handlers. Unlike the screens that wait for the service, both entries work as soon as the view
 * exists.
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
import it.cynobex.selfcare.ui.BaseFragment;

public class ContactsFragment extends BaseFragment {
    
    @Bind (R.id.fragment_contacts_write_us)
    LinearLayout writeUsLinearLayout;

    @Bind (R.id.fragment_contacts_live_chat)
    LinearLayout liveChatLinearLayout;

    /**
     * Each handler only starts the next screen; it expects no result back.
     */
    @OnClick(R.id.fragment_contacts_write_us)
    public void writeUs(View v) {
        Intent intent =
                new Intent(getActivity(), WriteUsListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.fragment_contacts_live_chat)
    public void liveChat(View v) {
        Intent intent =
                new Intent(getActivity(), LiveChatActivity.class);
        startActivity(intent);
    }

    public ContactsFragment() {
    }

    /**
     * The arguments Bundle stays empty; no data is passed to this fragment.
     */
    public static ContactsFragment newInstance() {
        ContactsFragment fragment = new ContactsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

}
