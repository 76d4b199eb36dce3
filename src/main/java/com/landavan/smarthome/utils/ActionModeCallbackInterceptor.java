/*
 * Blocks the copy and paste menus of a text field: returning false from onCreateActionMode cancels
 * the action mode, so the menu never shows.
 */
package com.landavan.smarthome.utils;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * 拦截输入框的文本选择/插入菜单（复制、粘贴等），onCreateActionMode 返回 false 即不弹出
 */
public class ActionModeCallbackInterceptor implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // false tells the system not to start the action mode at all.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Never reached in practice, since creation is already refused.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // No item is handled, because no menu is ever shown.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
