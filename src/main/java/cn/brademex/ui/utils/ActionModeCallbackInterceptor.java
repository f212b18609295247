package cn.brademex.ui.utils;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * 屏蔽输入框的复制、粘贴菜单
 */
public class ActionModeCallbackInterceptor implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false cancels the action mode, so the copy and paste menu never appears and
        // the other callbacks are not reached.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
