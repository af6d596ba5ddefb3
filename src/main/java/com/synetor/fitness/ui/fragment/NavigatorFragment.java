/*
 * Highlights one of four navigation views and reports the choice as a page index. Each view is
 * found by the id its PAGE constant carries, and a tap on it goes through onPageChanged. That
 * method records currentPage, repaints all four views so only the selected one gets the select
 * colour, and passes the page's ordinal to the registered PageSelect. onSelectPage does the
 * reverse mapping from index to PAGE, so other code can move the highlight.
 */
package com.synetor.fitness.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.synetor.fitness.R;
import com.synetor.fitness.description.PAGE;
import com.synetor.fitness.ui.handler.PageSelect;

public class NavigatorFragment extends Fragment implements PageSelect {
    /**
     * Read by setDefaultBackground to choose each view's colour, so it must be set before the
     * repaint.
     */
    private PAGE currentPage;
    private View viewGym;
    private View viewGraphic;
    private View viewList;
    private View viewSetting;
    private PageSelect pageSelect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigator, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain a view whose id matches each PAGE constant's id, or the click
        // wiring below fails on a null view.
        viewGym = view.findViewById(PAGE.GYM.getId());
        viewGraphic = view.findViewById(PAGE.GRAPHIC.getId());
        viewList = view.findViewById(PAGE.LIST.getId());
        viewSetting = view.findViewById(PAGE.SETTING.getId());
        setOnClickListeners();

        // GYM is selected on every view creation. The listener hears about it only if
        // setPageSelect was called before the view was created.
        currentPage = PAGE.GYM;
        onPageChanged(PAGE.GYM);
    }

    private void setOnClickListeners() {
        viewGym.setOnClickListener(view -> onPageChanged(PAGE.GYM));
        viewGraphic.setOnClickListener(view -> onPageChanged(PAGE.GRAPHIC));
        viewList.setOnClickListener(view -> onPageChanged(PAGE.LIST));
        viewSetting.setOnClickListener(view -> onPageChanged(PAGE.SETTING));
    }

    private void onPageChanged(PAGE page) {
        // Assigned first because each setDefaultBackground call below compares its page against
        // this value.
        currentPage = page;
        setDefaultBackground(viewGym, PAGE.GYM);
        setDefaultBackground(viewGraphic, PAGE.GRAPHIC);
        setDefaultBackground(viewList, PAGE.LIST);
        setDefaultBackground(viewSetting, PAGE.SETTING);

        if (pageSelect != null) {
            // The ordinal is sent, so receivers must decode it in PAGE declaration order, as
            // onSelectPage does.
            pageSelect.onSelectPage(page.ordinal());
        }
    }

    private void setDefaultBackground(View view, PAGE page) {
        if (page != currentPage) {
            view.setBackgroundColor(getResources().getColor(R.color.navigation_background));
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.navigation_select));
        }
    }

    public void setPageSelect(PageSelect pageSelect) {
        this.pageSelect = pageSelect;
    }

    @Override
    public void onSelectPage(int pageNumber) {
        // pageNumber must lie between 0 and the PAGE count minus one, or the array lookup throws;
        // 0 maps to the first declared PAGE constant.
        onPageChanged(PAGE.values()[pageNumber]);
    }
}
