/*
 * Builds the home fragment for one bottom-tab module, read from the configuration held by
 * ConfigProvider and chosen by the module's type string. A shared Bundle carries tab name, type
 * and origin flags into the channel and cloud fragments, while the other branches build fragments
 * from module fields or fixed arguments and never receive it. Every fragment created is then given
 * its Module. The result is null for publish, and for shop or define unless the direct type is 1;
 * any unrecognized type falls back to a web view fragment with an empty URL.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.os.Bundle;

import com.pelmevex.app153369.fragment.ChatFragment;
import com.pelmevex.app153369.fragment.Pai_WeekorMonthHotWithChooseFragment;
import com.pelmevex.app153369.fragment.ShortVideoFragment;
import com.pelmevex.app153369.fragment.channel.ChannelFragment;
import com.pelmevex.app153369.fragment.circle.DangZhiBuFragment;
import com.pelmevex.app153369.fragment.circle.ZhiBuListFragment;
import com.pelmevex.app153369.fragment.forum.ForumPlateFragment;
import com.pelmevex.app153369.fragment.home.HomeAllForumFragment;
import com.pelmevex.app153369.fragment.pai.PaiFriendFragment;
import com.pelmevex.app153369.fragment.pangolin.BottomNovelOrVideoFragment;
import com.pelmevex.app153369.fragment.video.HomeContentPayVideoListOutFragment;
import com.pelmevex.app153369.util.StaticUtil;
import com.pelmevex.app153369.webviewlibrary.SystemWebViewFragment;
import com.qianfan.classifyinfolib.fragments.ClassifyHomeFragment;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.pelmevex.app153369.util.UserManager;

public class ModuleFragmentFactory {

    public static BaseHomeFragment createModuleFragment(Context context, int pos) {
        BaseHomeFragment fragment = null;
        // pos indexes the configured module list, so it must be within its bounds or get throws
        // IndexOutOfBoundsException.
        Module module = ConfigProvider.getInstance(context).getConfig().getLayout_setting().getModules().get(pos);

        String type = module.getType();
        String title = module.getTab_name();
        // These keys reach only the fragments built from this bundle: the channel-backed cases and
        // cloud.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInMaintab", true);
        bundle.putString("top_tab_name", title);
        bundle.putString("top_tab_type", type);

        bundle.putBoolean("isFromModule", true);

        switch (type) {
            case "forum":
                fragment = ForumPlateFragment.newInstance(module.getForum_id(), true, "");
                break;
            case "dynamic":
                // The channel-backed tabs differ only in cid: dynamic 0, quanzi 1, find 2, my 4,
                // community 5.
                bundle.putString("cid", "0");
                fragment = ChannelFragment.newInstance(bundle, false);
                break;
            // Publish yields null, so callers must handle a tab that has no fragment.
            case "publish":
                break;
            case "message":
                fragment = ChatFragment.newInstance(1, "");
                break;
            case "my":
                bundle.putString("cid", "4");
                fragment = ChannelFragment.newInstance(bundle, false);
                break;
            case "find":
                bundle.putString("cid", "2");
                fragment = ChannelFragment.newInstance(bundle, false);
                break;
            case "quanzi":
                bundle.putString("cid", "1");
                fragment = ChannelFragment.newInstance(bundle, false);
                break;
            case "community":
                bundle.putString("cid", "5");
                fragment = ChannelFragment.newInstance(bundle, false);
                break;
            case "video":
                fragment = new HomeContentPayVideoListOutFragment();
                break;
            case "cloud":
                // If getCloud returns null, the chained call throws NullPointerException.
                bundle.putInt("target_id", module.getCloud().getTarget_id());
                bundle.putInt("content_type", module.getCloud().getContent_type());
                bundle.putInt("show_nav", module.getShow_nav());
                fragment = BottomNovelOrVideoFragment.newInstance(bundle);
                break;
            case "tribe":
                // The tribe fragment is chosen from the current user's setting, read each time the
                // tab is built.
                if (!UserManager.getInstance().shouldShowDangZhiBu()) {
                    fragment = ZhiBuListFragment.newInstance(true);
                } else {
                    fragment = DangZhiBuFragment.newInstance(true);
                }
                break;
            case "channel":
                fragment = ChannelFragment.newInstanceForChannel(module.getChannel_id(), true, "", false);
                break;
            case "all_forum":
                fragment = new HomeAllForumFragment();
                break;
            // Shop falls through to define; a direct type other than 1 leaves the fragment null.
            case "shop":
            case "define":
                if (module.getDefine_direct_type() == 1) {
                    fragment = SystemWebViewFragment.newInstance(module.getDefine_direct_url(), "", true, false);
                }
                break;
            case "paihot":
                fragment = Pai_WeekorMonthHotWithChooseFragment.newInstance(2, StaticUtil.Pai_WeekorMonthHotWithChooseFragment.TYPE.HOME_TAB);
                break;
            case "make_friend":
                fragment = new PaiFriendFragment();
                break;
            case "tiny_video":
                fragment = ShortVideoFragment.newInstance(StaticUtil.ShortVideoFragment.TYPE.HOME_TAB);
                break;
            case "category_message_native":
                fragment = new ClassifyHomeFragment();
                break;
            // Any unrecognized type gets a web view fragment with an empty URL instead of null.
            default:
                fragment = SystemWebViewFragment.newInstance("", "", true, false);
        }

        if (fragment != null) {
            // For the native classify tab, the float entrance is cleared on the module object
            // before it is attached.
            if ("category_message_native".equals(type)) {
                module.setFloat_entrance(null);
            }
            fragment.setModule(module);
        }

        return fragment;
    }
}
