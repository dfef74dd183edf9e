package module;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.main.AppResources;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * A tab of the main screen made from one module of the app config: selecting it shows its
 * fragment (the config's fragment class, given the module's url) in the pager's container.
 */
public class TabModule implements IQfqModule {

    private final QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public TabModule(QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    public boolean isSelected() {
        return showing;
    }

    public boolean needsReward() {
        return config.isNeedsReward();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean byUser) {
        showing = selected;
        if (!(context instanceof FragmentActivity) || config.getFragment() == null) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A module outlives a main screen: a new screen makes its own fragment.
        if (selected && (fragment == null || fragment.getFragmentManager() != manager)) {
            Bundle args = new Bundle();
            args.putString("url", config.getUrl());
            fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), config.getFragment());
            fragment.setArguments(args);
            transaction.add(AppResources.id.fragment_container, fragment, config.getName());
        } else if (selected) {
            transaction.show(fragment);
        } else if (fragment != null && fragment.getFragmentManager() == manager) {
            transaction.hide(fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void statistics(boolean byUser) {
        QfqStatistics.create("bottomtab").params("bottomtab_name", config.getTitle())
                .params("bottomtab_click", byUser).send();
    }
}
