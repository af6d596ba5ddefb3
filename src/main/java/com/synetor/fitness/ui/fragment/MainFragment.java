/*
 * Hosts the main screen: a ViewPager2 filled by PagerAdapter and a child NavigatorFragment, kept
 * in step in both directions through PageSelect. A swipe passes the new position to the
 * navigator's onSelectPage, and the navigator calls this fragment's onSelectPage to move the
 * pager. As a MainView it shows the level number and target it is given, or default texts. The
 * info icon opens an InfoDialog.
 */
package com.synetor.fitness.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.synetor.fitness.R;
import com.synetor.fitness.adapter.PagerAdapter;
import com.synetor.fitness.mvp.presenter.MainPresenter;
import com.synetor.fitness.mvp.view.MainView;
import com.synetor.fitness.ui.dialog.InfoDialog;
import com.synetor.fitness.ui.fragment.base.BaseFragment;
import com.synetor.fitness.ui.handler.PageSelect;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class MainFragment extends BaseFragment implements PageSelect, MainView {

    @InjectPresenter
    MainPresenter presenter;
    private TextView textLevelNumber;
    private TextView textLevelTarget;
    private ViewPager2 viewPager;
    /**
     * Set to the navigator fragment; null until setNavigation runs.
     */
    private PageSelect pageSelect;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textLevelNumber = view.findViewById(R.id.text_level_number);
        textLevelTarget = view.findViewById(R.id.text_level_target);
        viewPager = view.findViewById(R.id.viewPager);
        // The adapter gets this fragment's child fragment manager and lifecycle rather than the
        // activity's.
        viewPager.setAdapter(new PagerAdapter(getChildFragmentManager(), getLifecycle()));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // pageSelect is assigned only in setNavigation, which runs after this callback is
                // registered, so the check skips page changes reported while it is still null.
                if (pageSelect != null){
                    pageSelect.onSelectPage(position);
                }
            }
        });
        View buttonAboutApp = view.findViewById(R.id.image_info_about_app);
        buttonAboutApp.setOnClickListener(v -> openAboutScreen());
        // Runs last, once viewPager exists, because the navigator may call onSelectPage back into
        // this fragment.
        setNavigation();
    }

    private void setNavigation() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        NavigatorFragment navigatorFragment = new NavigatorFragment();
        // Both links between the fragments are set before commit. Commit is asynchronous, so the
        // navigator's view is not built yet when this method returns.
        transaction.replace(R.id.container_navigator, navigatorFragment);
        pageSelect = navigatorFragment;
        navigatorFragment.setPageSelect(this);
        transaction.commit();

    }

    @Override
    public void onSelectPage(int pageNumber) {
        // Moving to a different item fires onPageSelected above, which forwards the same position
        // to the navigator.
        viewPager.setCurrentItem(pageNumber);
    }

    @Override
    public void setLevel(int number) {
        // String.format fills the integer placeholder of the level_number pattern with number,
        // using the default locale.
        textLevelNumber.setText(String.format(getString(R.string.level_number), number));
    }

    @Override
    public void setTarget(int number) {
        textLevelTarget.setText(String.format(getString(R.string.level_target), number));
    }

    @Override
    public void setDefault() {
        // Resource ids are passed straight to setText, so the fallback texts are shown as they
        // are, without formatting.
        textLevelNumber.setText(R.string.no_level);
        textLevelTarget.setText(R.string.no_target);
    }

    @Override
    public void onBackPressed() {
        // The base class handles the back press first, then closeScreen runs.
        super.onBackPressed();
        closeScreen();
    }

    private void openAboutScreen() {
        InfoDialog infoDialog = new InfoDialog();
        // Shown through the child fragment manager under the tag "info_dialog", so the dialog is
        // attached to this fragment.
        infoDialog.show(getChildFragmentManager(), "info_dialog");
    }
}
