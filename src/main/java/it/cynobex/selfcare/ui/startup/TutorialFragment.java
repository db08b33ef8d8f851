/*
 * Shows a four-step tutorial in which a ViewPager pages through image-only child fragments, while
 * this fragment shows the current step's title and description and a skip or close button.
 * onCreateView fills the step list from string and image resources and copies it into a static
 * array, which the page fragments read by index. It does this before attaching the adapter that
 * creates those pages. A page-change listener updates the texts, switches the button label on the
 * last step, and fades the background when moving between the second and third page. The
 * FROM_SETTINGS argument decides whether skipping on a phone opens the dashboard.
 */
package it.cynobex.selfcare.ui.startup;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.pageindicator.indicator.RoundCornerIndicaor;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.ui.dashboard.DashboardActivity;

public class TutorialFragment extends BaseFragment {

    /**
     * Holds one step's texts and image resource; the enclosing fragment reads title and
     * description directly, and only the image has a getter.
     */
    public class TutorialStep {
        private String title, description;
        private Integer iconRes;

        public TutorialStep(String title, String description, Integer iconRes) {
            this.title = title;
            this.description = description;
            this.iconRes = iconRes;
        }

        public Integer getIconRes() {
            return iconRes;
        }
    }

    /**
     * Refilled on each onCreateView; its length of 4 is the page count the adapter reports.
     */
    public TutorialStep[] stepItems = new TutorialStep[4];

    /**
     * Static so that StepTutorialFragment, a static nested class, can look up its image by page
     * index. It is shared by every instance and holds the steps of the most recently created view.
     */
    private static TutorialStep[] steps;

    private TutorialPagerAdapter pagerAdapter;

    @Bind(R.id.top_header_tutorial)
    RelativeLayout mTopHeaderTutorial;

    @Bind(R.id.top_header_tutorial_text)
    TextView mTopHeaderText;

    @Bind(R.id.top_header_tutorial_white_view)
    View mTopHeaderWhiteView;

    @Bind(R.id.top_header_tutorial_skip_button)
    Button mSkip;

    @Bind(R.id.tutorial_viewpager)
    ViewPager mViewPager;

    @Bind(R.id.tutorial_background)
    RelativeLayout backgroundLayout;

    @Bind(R.id.tutorial_description_text_view)
    CustomTextView descriptionTV;

    @Bind(R.id.tutorial_title_text_view)
    CustomTextView titleTV;


    /**
     * The flag goes into the arguments rather than a field, so it survives when the system
     * recreates the fragment.
     */
    public static TutorialFragment newInstance(boolean isComingFromSettingScreen) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle b = new Bundle();
        b.putBoolean("FROM_SETTINGS", isComingFromSettingScreen);
        fragment.setArguments(b);
        return fragment;
    }

    public TutorialFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_tutorial, container, false);
        // Binding must come first, because every bound view field used below is null until this
        // call fills it.
        ButterKnife.bind(this, mainView);

        stepItems[0] = new TutorialStep(getString(R.string.tutorial_title_1), getString(R.string.tutorial_description_1), R.mipmap.tutorial_step1);
        stepItems[1] = new TutorialStep(getString(R.string.tutorial_title_2), getString(R.string.tutorial_description_2), R.mipmap.tutorial_step2);
        stepItems[2] = new TutorialStep(getString(R.string.tutorial_title_3), getString(R.string.tutorial_description_3), R.mipmap.tutorial_step3);
        stepItems[3] = new TutorialStep(getString(R.string.tutorial_title_4), getString(R.string.tutorial_description_4), R.mipmap.tutorial_step4);

        // Filled before the adapter is attached, since each StepTutorialFragment reads
        // steps[position] when its view is created.
        steps = new TutorialStep[]{stepItems[0],stepItems[1],stepItems[2],stepItems[3]};

        pagerAdapter =  new TutorialPagerAdapter(getFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

        // The pager opens on page 0 without calling onPageSelected, so the first step's texts are
        // set here by hand.
        titleTV.setText(steps[0].title);
        descriptionTV.setText(steps[0].description);

        //only for TABLET this part of code is executed
        if (getResources().getBoolean(R.bool.is_tablet)) {
            // setBackground exists only from JELLY_BEAN on; older versions get the same drawables
            // through setBackgroundDrawable.
            if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN)
            {
                mTopHeaderTutorial.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_rounded_corner));
                backgroundLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.tutorial_background_with_rounded_corner_transition));
            }
            else
            {
                mTopHeaderTutorial.setBackground(getResources().getDrawable(R.drawable.white_rounded_corner));
                // This background is the transition drawable that the page listener below casts to
                // TransitionDrawable.
                backgroundLayout.setBackground(getResources().getDrawable(R.drawable.tutorial_background_with_rounded_corner_transition));
            }

            mTopHeaderText.setText(getResources().getText(R.string.tutorial_header_top));
            mSkip.setTextColor(getResources().getColor(R.color.mpsc_orange));
            mTopHeaderWhiteView.setVisibility(View.VISIBLE);
        }

        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Phones open the dashboard before finishing, unless it is already under
                // settings; on tablets the host activity just closes.
                if(!getResources().getBoolean(R.bool.is_tablet) && !getArguments().getBoolean("FROM_SETTINGS")){
                    Intent intent = new Intent(getActivity(),DashboardActivity.class);
                    intent.putExtra("KEY_DASHBOARD_TYPE", SectionNode.SectionNodeType.HOME);
                    startActivity(intent);
                }
                // The host activity is finished on every path, whether it is TutorialActivity or
                // TutorialPopoverActivity.
                getActivity().finish();
            }
        });


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Position of the previously selected page, starting at 0 because the pager opens
            // there; comparing it with the new position gives the swipe direction.
            private int lastPosition = 0;

            @Override
            public void onPageSelected(int i) {
                // The cast needs the background of backgroundLayout to be a TransitionDrawable;
                // any other drawable throws ClassCastException on the first page change.
                TransitionDrawable transition = (TransitionDrawable) backgroundLayout.getBackground();
                // The fade runs forward only when arriving at page 2 from a lower page, and
                // backward only when arriving at page 1 from a higher one. For example, 1 to 2
                // starts the 300 ms transition and 2 to 1 reverses it, while 3 to 2 or 0 to 1
                // leave it alone.
                if (i == 2 && lastPosition < i){
                    transition.startTransition(300);
                    // On phones from Lollipop on, the status bar color follows the background,
                    // gray after the forward fade and orange after the reverse; setStatusBarColor
                    // takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !getResources().getBoolean(R.bool.is_tablet)) {
                        Window window = getActivity().getWindow();
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(getResources().getColor(R.color.tutorial_gray));
                    }
                }
                else if (i==1 && lastPosition > i) {
                    transition.reverseTransition(300);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !getResources().getBoolean(R.bool.is_tablet)) {
                        Window window = getActivity().getWindow();
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(getResources().getColor(R.color.tutorial_orange));
                    }
                }

                // With four steps, pages 0 to 2 show the skip label and page 3 shows close; the
                // button's click handler does the same in both cases.
                if (i<steps.length-1)
                    mSkip.setText(getString(R.string.tutorial_skip));
                else
                    mSkip.setText(getString(R.string.tutorial_close));
                // i stays below steps.length because the pager has stepItems.length pages, and
                // both arrays hold 4 steps.
                titleTV.setText(steps[i].title);
                descriptionTV.setText(steps[i].description);
                lastPosition = i;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });

        RoundCornerIndicaor mIndicator = mainView.findViewById(R.id.indicator_round_rectangle);
        // The indicator is looked up without ButterKnife and is given the adapter's count of 4
        // pages.
        mIndicator.setViewPager(mViewPager, pagerAdapter.getCount());

        return mainView;
    }

    /**
     * Creates one StepTutorialFragment per step, passing only the page index, and supplies no page
     * titles.
     */
    public class TutorialPagerAdapter extends FragmentPagerAdapter {

        public TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return stepItems.length;
        }

        @Override
        public Fragment getItem(int position) {
            return StepTutorialFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

    }

    /**
     * Shows one step's image. It keeps only its index in the arguments and gets the image through
     * the enclosing class's static steps array, so that array must be filled before this page's
     * view is created.
     */
    public static class StepTutorialFragment extends BaseFragment {

        @Bind(R.id.fragment_tutorial_image_background)
        ImageView background;

        public static StepTutorialFragment newInstance(int sectionNumber) {
            StepTutorialFragment fragment = new StepTutorialFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public StepTutorialFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_step_tutorial, container, false);
            ButterKnife.bind(this, rootView);
            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Runs after onCreateView has bound background, so the field is set when the image is
            // applied.
            updateBackground(view);
        }

        private void updateBackground(View mainView) {
            int position = getArguments().getInt("section_number");
            // The adapter only creates positions 0 to 3, which stay inside the four-entry steps
            // array.
            background.setImageResource(steps[position].getIconRes());
        }
    }

}
