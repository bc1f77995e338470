/*
 * Shows one fragment per class in a container, using the class name as the fragment tag.
 * changeFragment looks that tag up in the FragmentManager. If it finds nothing, it creates and
 * adds the fragment reflectively; otherwise it re-shows or re-adds the existing one.
 * hideBeforeFragment then hides every other visible fragment in the same transaction before a
 * single commit, and the new fragment's own BaseFragment flags decide animations and back-stack
 * entry.
 */
package com.melrafen.net.student.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrafen.net.student.R;

import java.util.List;

import rjw.net.baselibrary.base.BaseFragment;

public class FragmentUtils {

    /**
     * 通过fragmentManager获取fragment管理器，以及fragment对应的类对象，fragement现在的实体，替换到容器
     *
     * @param fragmentManager
     * @param fragmentClass
     */
    public static void changeFragment(FragmentManager fragmentManager, Class<? extends BaseFragment> fragmentClass, int container, Bundle args) {
        Fragment fragment = null;
        // The class name serves as both tag and back-stack name, so at most one instance per class
        // is found and reused.
        String fragmentName = fragmentClass.getName();
        //在这个方法里面会依次检测事务栈中是否有对应该tag的fragment实例
        fragment = fragmentManager.findFragmentByTag(fragmentName);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            try {
                // newInstance needs a public no-argument constructor; if it throws, fragment stays
                // null and nothing is committed.
                fragment = fragmentClass.newInstance();
                BaseFragment baseFragment = (BaseFragment) fragment;
                fragment.setArguments(args);
                //判断是否需要添加动画
                if (baseFragment.isNeedAnim()) {
                    // Order is enter, exit, pop-enter, pop-exit; only newly created fragments get
                    // these animations.
                    transaction.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_left_out,
                            R.anim.fragment_left_in, R.anim.fragment_right_out);
                }
                transaction.add(container, fragment, fragmentName);
                //判断是否需要添加到返回栈
                if(baseFragment.isNeedToAddBackStack()) {
                    transaction.addToBackStack(fragmentName);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            // An already added and visible fragment needs no change itself; only the other
            // fragments get hidden.
            if (fragment.isAdded()) {
                if (fragment.isHidden()) {
                    transaction.show(fragment);
                }
            } else {
                transaction.add(container,fragment,fragmentName);
            }
        }
        if(fragment!=null){
            hideBeforeFragment(fragmentManager, transaction, fragment);
            // Unlike commit, this does not throw IllegalStateException after the host saved its
            // state, but the change may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 隐藏已经可见的fragment
     *
     * @param fragmentManager
     * @param transaction
     * @param fragment
     */
    private static void hideBeforeFragment(FragmentManager fragmentManager,
                                           FragmentTransaction transaction, Fragment fragment) {
        // The fragment added in this still pending transaction is not yet in this list; an
        // existing target is skipped by the identity check below.
        List<Fragment> addedFragments = fragmentManager.getFragments();
        for (Fragment addFragment : addedFragments) {
            if (addFragment != fragment) {
                if (!addFragment.isHidden()) {
                    transaction.hide(addFragment);
                }
            }
        }
    }

}
