/*
 * Answers Moxy's class-keyed lookups from three static maps, which the static initializer fills
 * once when the class is first loaded. The maps pair each presenter class with its view-state
 * provider, each view class with its list of presenter binders, and each strategy class with a
 * shared strategy instance. Lookups match only the exact class given, and any class not registered
 * gets null from all three getters. Nothing writes to the maps after initialization, and the JVM
 * finishes a static initializer before any thread can call the class's methods, so the plain
 * HashMaps are read without locking.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.synetor.fitness.mvp.presenter.GymPresenter;
import com.synetor.fitness.mvp.presenter.GymPresenter$$ViewStateProvider;
import com.synetor.fitness.mvp.presenter.ListPresenter;
import com.synetor.fitness.mvp.presenter.ListPresenter$$ViewStateProvider;
import com.synetor.fitness.mvp.presenter.MainGraphicPresenter;
import com.synetor.fitness.mvp.presenter.MainGraphicPresenter$$ViewStateProvider;
import com.synetor.fitness.mvp.presenter.MainPresenter;
import com.synetor.fitness.mvp.presenter.MainPresenter$$ViewStateProvider;
import com.synetor.fitness.mvp.presenter.SettingInfoPresenter;
import com.synetor.fitness.mvp.presenter.SettingInfoPresenter$$ViewStateProvider;
import com.synetor.fitness.mvp.presenter.SettingPresenter;
import com.synetor.fitness.mvp.presenter.SettingPresenter$$ViewStateProvider;
import com.synetor.fitness.mvp.presenter.TrainingPresenter;
import com.synetor.fitness.mvp.presenter.TrainingPresenter$$ViewStateProvider;
import com.synetor.fitness.ui.fragment.MainFragment;
import com.synetor.fitness.ui.fragment.MainFragment$$PresentersBinder;
import com.synetor.fitness.ui.fragment.MainGraphicFragment;
import com.synetor.fitness.ui.fragment.MainGraphicFragment$$PresentersBinder;
import com.synetor.fitness.ui.fragment.MainGymFragment;
import com.synetor.fitness.ui.fragment.MainGymFragment$$PresentersBinder;
import com.synetor.fitness.ui.fragment.MainListFragment;
import com.synetor.fitness.ui.fragment.MainListFragment$$PresentersBinder;
import com.synetor.fitness.ui.fragment.MainSettingFragment;
import com.synetor.fitness.ui.fragment.MainSettingFragment$$PresentersBinder;
import com.synetor.fitness.ui.fragment.SettingFragment;
import com.synetor.fitness.ui.fragment.SettingFragment$$PresentersBinder;
import com.synetor.fitness.ui.fragment.TrainingFragment;
import com.synetor.fitness.ui.fragment.TrainingFragment$$PresentersBinder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moxy's registry, which Moxy's annotation processor writes and the library looks up by this
 * name: the view state of each presenter, the presenter binders of each view and one instance of
 * each state strategy. It lists the committed $$ViewStateProvider and $$PresentersBinder classes,
 * as no processor runs in this build.
 */
public final class MoxyReflector {

    /**
     * Holds providers rather than view states, so each getViewState call asks the provider again
     * instead of returning a stored state.
     */
    private static final Map<Class<?>, ViewStateProvider> sViewStateProviders = new HashMap<>();
    /**
     * Each value is a one-element list from Collections.singletonList, so callers can neither add
     * nor remove binders.
     */
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    /**
     * Keyed by the strategy's own class; the values are the instances that every caller of
     * getStrategy shares.
     */
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        // A presenter with a view state needs a line here; without one, getViewState returns null
        // for that presenter.
        sViewStateProviders.put(MainPresenter.class, new MainPresenter$$ViewStateProvider());
        sViewStateProviders.put(GymPresenter.class, new GymPresenter$$ViewStateProvider());
        sViewStateProviders.put(ListPresenter.class, new ListPresenter$$ViewStateProvider());
        sViewStateProviders.put(MainGraphicPresenter.class, new MainGraphicPresenter$$ViewStateProvider());
        sViewStateProviders.put(SettingInfoPresenter.class, new SettingInfoPresenter$$ViewStateProvider());
        sViewStateProviders.put(SettingPresenter.class, new SettingPresenter$$ViewStateProvider());
        sViewStateProviders.put(TrainingPresenter.class, new TrainingPresenter$$ViewStateProvider());

        // A view class missing here gets null from getPresenterBinders for that exact class.
        sPresenterBinders.put(MainFragment.class, Collections.singletonList(new MainFragment$$PresentersBinder()));
        sPresenterBinders.put(MainGymFragment.class, Collections.singletonList(new MainGymFragment$$PresentersBinder()));
        sPresenterBinders.put(MainListFragment.class, Collections.singletonList(new MainListFragment$$PresentersBinder()));
        sPresenterBinders.put(MainGraphicFragment.class, Collections.singletonList(new MainGraphicFragment$$PresentersBinder()));
        sPresenterBinders.put(MainSettingFragment.class, Collections.singletonList(new MainSettingFragment$$PresentersBinder()));
        sPresenterBinders.put(SettingFragment.class, Collections.singletonList(new SettingFragment$$PresentersBinder()));
        sPresenterBinders.put(TrainingFragment.class, Collections.singletonList(new TrainingFragment$$PresentersBinder()));

        // Only these two strategies are registered; any other strategy class, including a subclass
        // of one of these, gets null from getStrategy.
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
        sStrategies.put(SingleStateStrategy.class, new SingleStateStrategy());
    }

    /**
     * A new view state for the presenter class, or null when it has none.
     */
    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider provider = sViewStateProviders.get(presenterClass);
        // HashMap.get gives null for an unregistered class, and that null is passed on instead of
        // calling a provider.
        return provider == null ? null : provider.getViewState();
    }

    /**
     * The binders of the view class itself, or null; MvpProcessor walks up the superclasses.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // Returns the stored singleton list itself, so the list callers get is unmodifiable.
        return sPresenterBinders.get(delegated);
    }

    /**
     * A registered class gets the same instance on every call, so any state a strategy keeps is
     * shared by all its users.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
