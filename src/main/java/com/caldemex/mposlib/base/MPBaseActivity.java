/*
 * Base activity giving subclasses a fixed startup order, one fragment container with a tag stack
 * for back navigation, and shared loading and message dialogs. onCreate registers with
 * ActivityStack, picks the subclass or default layout, wires the title-bar back button, then calls
 * initViews, initData and initListeners; onDestroy unregisters. fragmentTags mirrors fragments
 * pushed by showFragment and is popped through removeFragment and onBackPressed, while weak
 * references to attached fragments route activity results. Runnables in pendingTasks run on the
 * next onResume.
 */
package com.caldemex.mposlib.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.common.DialogButtonType;
import com.caldemex.mposlib.manager.ActivityStack;
import com.caldemex.mposlib.util.SystemUtil;
import com.caldemex.mposlib.view.AlertDialog2;
import com.caldemex.mposlib.view.LoadingDialog;
import com.caldemex.mposlib.view.MPNavigationView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MPBaseActivity extends FragmentActivity implements BlueDeviceConnectCallback,
        ActivityContext {
    /**
     * 屏幕方向
     */
    protected int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * 表示使用默认布局的布局ID
     **/
    protected int defaultLayoutId = 0;
    /**
     * 是否已经调用到API的onResume()
     **/
    private boolean resumed = false;
    /**
     * 是否已经调用到API的onCreate()
     */
    public boolean created = false;
    /**
     * Fragment的隔栈tag顺序，以便返回时依次退栈
     **/
    protected ArrayList<String> fragmentTags = new ArrayList<String>();
    /**
     * fragment弱引用队列
     **/
    private ArrayList<WeakReference<Fragment>> fragmentRefs = new ArrayList<WeakReference<Fragment>>();
    /**
     * dismissMessageDialog resets this to ONE_BUTTON_101.
     */
    public DialogButtonType dialogButtonType = DialogButtonType.ONE_BUTTON_101;
    /**
     * 最后一次按返回键的时间
     **/
    private long lastBackPressTime = 0;
    /**
     * 进度对话框提示
     **/
    private LoadingDialog loadingDialog;
    /**
     * 当前Act的实例
     **/
    protected MPBaseActivity activity;
    /**
     * 等待onResume时执行的任务
     **/
    protected ArrayList<Runnable> pendingTasks = new ArrayList<Runnable>();
    /**
     * Fragment管理器，用于Fragment切换
     **/
    protected FragmentManager fragmentManager;
    /**
     * 当前Act的公共导航标题栏
     **/
    protected MPNavigationView navigationView;
    /**
     * 消息提示框
     **/
    public AlertDialog2 alertDialog;

    /**
     * 初始化布局ID
     *
     * @return ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化各种view组建
     */
    protected abstract void initViews();

    /**
     * 开始加载数据
     */
    protected abstract void initData();

    /**
     * 初始化各种事件监听器
     */
    protected abstract void initListeners();

    /**
     * Must precede super.onCreate: on Android 8.0 when SystemUtil reports the fix is needed,
     * fixOrientation runs and the overridden setRequestedOrientation ignores the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O  && SystemUtil.needsOrientationFix(this)) {
            SystemUtil.fixOrientation(this);
        }
        setRequestedOrientation(orientation);
        super.onCreate(savedInstanceState);
        activity = this;
        // 去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 启动时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Removed again in onDestroy, so finishAllExcept sees only live instances.
        ActivityStack.push(this);
        fragmentManager = this.getFragmentManager();
        int layoutResID = getLayoutId();
        // A layout id of 0 selects mp_activity_base; requestWindowFeature above must run before
        // setContentView.
        if (layoutResID == defaultLayoutId) {
            setContentView(R.layout.mp_activity_base);
        } else {
            setContentView(layoutResID);
        }
        loadingDialog = new LoadingDialog(this);
        // Subclass layouts may lack navigation_title, so the back handler is wired only when
        // found.
        navigationView = findViewById(R.id.navigation_title);
        if (navigationView != null) {
            navigationView.setmNavClickListener(new MPNavigationView.NavigationClickListener() {
                @Override
                public final void onNavigationClick() {
                    // Hides the keyboard only when an input method is active and the focused view
                    // has a window token, then reuses the back-key logic.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    if (imm != null && imm.isActive() && getCurrentFocus() != null) {
                        if (getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromInputMethod(getWindow().getDecorView()
                                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    onBackPressed();
                }
            });
        }
        // Hooks run after the layout and loadingDialog exist; created turns true only after all
        // three return.
        initViews();
        initData();
        initListeners();
        created = true;
    }

    /**
     * 保留指定Activity实例，清除其他Activity，启动目标Intent实例
     *
     * @param intent  目标转向Activity所需的Intent
     */
    public final void startActivityAndClearOthers(Intent intent) {
        // This activity is not finished, so it stays below the started one.
        List<Activity> exceptActs = new ArrayList<Activity>();
        exceptActs.add(this);
        ActivityStack.finishAllExcept(exceptActs);
        startActivity(intent);
    }

    /**
     * 显示通过Activity实现的Fragment页面
     *
     * @param fragment Fragment类
     */
    protected final void showFragment(Fragment fragment) {
        // Tags are simple class names, so two instances of one class share a tag.
        int containerId = R.id.main_fragment;
        String tagName = fragment.getClass().getSimpleName();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.setCustomAnimations(R.animator.fragment_slide_right_enter, R.animator
                        .fragment_slide_left_exit, R.animator.fragment_slide_left_enter,
                R.animator.fragment_slide_right_exit);
        // A new fragment is pushed onto fragmentTags and the back stack under the same tag,
        // keeping both stacks in step; an added one is only shown.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            fragmentTags.add(tagName);
            transaction.replace(containerId, fragment, tagName);
            transaction.show(fragment);
            transaction.addToBackStack(tagName);
        }
        // Commits even after state is saved, at the risk of losing the change on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 删除Fragment栈中的指定tag的Fragment
     *
     * @param tag Fragment的tag
     */
    protected final synchronized void removeFragment(final String tag) {
        // Runs directly on the UI thread, otherwise posted, so it may complete after this method
        // returns.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                Fragment f = fragmentManager.findFragmentByTag(tag);

                // 清除已回收或即将移除的Fragment弱引用
                Iterator<WeakReference<Fragment>> iterator = fragmentRefs.iterator();
                // Drops collected references and the one for the removed fragment, so
                // onActivityResult stops reaching it.
                while (iterator.hasNext()) {
                    Fragment weakFragment = iterator.next().get();
                    if (weakFragment == null) {
                        iterator.remove();
                    } else if (f == weakFragment) {
                        iterator.remove();
                    }
                }
                if (f != null && f.isAdded()) {
                    ft.remove(f);
                    fragmentManager.popBackStack();
                    // Finishes the activity once the back stack count read after requesting the
                    // pop is 1 or less.
                    if (fragmentManager.getBackStackEntryCount() <= 1) {
                        finish();
                    }
                    ft.commitAllowingStateLoss();
                }
                // Drops the last tag even when no fragment matched; from onBackPressed it is the
                // tag passed in.
                fragmentTags.remove(fragmentTags.size() - 1);
            }
        });
    }

    /**
     * 返回键处理
     */
    @Override
    public void onBackPressed() {
        // Presses over 1000 ms apart pop the top fragment when more than one is tracked, returning
        // without recording the time; with one or none they clear the tags and finish. Within 1000
        // ms only the default handler runs.
        if ((System.currentTimeMillis() - lastBackPressTime) > 1000) {
            if (fragmentTags.size() > 1) {
                removeFragment(fragmentTags.get(fragmentTags.size() - 1));
                return;
            } else {
                fragmentTags.clear();
                finish();
            }
        }
        // E.g. on a single-fragment screen the first press finishes and records the time; a second
        // 400 ms later only calls super.
        lastBackPressTime = System.currentTimeMillis();
        super.onBackPressed();
    }

    /**
     * 回收Activity
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.remove(this);
        // created reads false through isCreated after destroy.
        created = false;
    }

    /**
     * 检测权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only visible fragments tracked in fragmentTags receive it, and only on Android 6.0 and
        // later, where Fragment has this callback.
        if (fragmentTags != null && fragmentTags.size() > 0) {
            for (String tag : fragmentTags) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null && fragment.isVisible()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Weak references let fragments be collected; removeFragment prunes stale ones.
        fragmentRefs.add(new WeakReference<>(fragment));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every reachable BaseFragment with created set receives the result, not only its
        // requester; other fragment types are skipped.
        for (WeakReference<Fragment> fragmentWeakReference : fragmentRefs) {
            Fragment fragment = fragmentWeakReference.get();
            if (fragment != null && fragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment;
                if (baseFragment.created) {
                    baseFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * 显示加载进度对话框
     */
    @Override
    public final void showLoading() {
        // isShowing is read on the caller's thread and the show is posted, so background threads
        // may call it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    loadingDialog.showMessage("正在加载数据......");
                }
            });
        }
    }

    /**
     * 隐藏加载进度对话框
     */
    @Override
    public final void hideLoading() {
        if (loadingDialog != null) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Checked inside the runnable, so a hide queued after a show dismisses it.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * 显示错误提示消息框
     *
     * @param message 提示内容
     * @param listener 点击确定监听方法
     */
    public final void showMessageDialog(final String message, final DialogInterface
            .OnClickListener listener) {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The previous dialog is dismissed first; the new one is built with cancelable
                // false and a single 确定 button bound to listener, and kept in alertDialog for
                // dismissMessageDialog.
                if (alertDialog != null) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
                AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder
                        (activity);
                builder.message = message;
                builder.getParams().cancelable = false;
                builder.setPositiveButton("确定", listener);
                alertDialog = builder.create();
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * 关闭当前显示的消息框
     */
    public final void dismissMessageDialog() {
        // Resets the button type even with no dialog; isShowing is read here while the dismiss is
        // posted to the UI thread.
        this.dialogButtonType = DialogButtonType.ONE_BUTTON_101;
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        alertDialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * 设置弹起软键盘
     *
     * @param editText 待输入View
     */
    public void showSoftInputKeyboard(View editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Focus comes first because the input method opens only for the focused view.
            editText.requestFocus();
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        // Queued tasks run after super.onResume, on a resumed activity.
        resumed = true;
        super.onResume();
        runPendingTasks();
    }

    @Override
    public final boolean isCreated() {
        return created;
    }

    /**
     * Android 8.0 上满足条件时不设置屏幕方向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Also blocks the call from onCreate, leaving orientation to fixOrientation there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O  && SystemUtil.needsOrientationFix(this) ) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 执行等待onResume的任务
     */
    private synchronized void runPendingTasks() {
        // Tasks run in queue order, then the list is emptied so each runs once.
        for (Runnable run : pendingTasks) {
            run.run();
        }
        pendingTasks.clear();
    }

    /**
     * 启动Activity
     *
     * @param actClass Activity类
     */
    public final <T extends Activity> void openActivity(Class<T> actClass) {
        // Explicit Intent with no extras or flags.
        startActivity(new Intent(this, actClass));
    }

}
