package vch.qqf.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.home.MenuItem;

/**
 * The framework's base of the module fragments: a subclass names its layout, sets its views up in
 * onCreateView(Bundle), and hears onFragmentVisible when it is shown (resumed, or unhidden by the
 * tab host) and hidden.
 */
public class QfqBaseFragment extends Fragment {

    private View rootView;

    /** The layout inflated as this fragment's view; 0 when the subclass builds its own. */
    public int getContentLayoutId() {
        return 0;
    }

    /** Sets the views up, once the layout is inflated. */
    public void onCreateView(Bundle savedInstanceState) {
    }

    /** Shows or hides the parts that depend on the server switch; called after onCreateView. */
    public void updateViewVisibility() {
    }

    /** Extra entries of the settings menu that this page offers; null when none. */
    public ArrayList<MenuItem> getMenuItems() {
        return null;
    }

    public void onFragmentVisible(boolean visible) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getContentLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        updateViewVisibility();
        return rootView;
    }

    public View findViewById(int id) {
        View view = rootView != null ? rootView : getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onFragmentVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onFragmentVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            onFragmentVisible(!hidden);
        }
    }
}
