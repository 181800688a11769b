/*
 * Debug menu screen that routes each row tap to a tool screen. Four of the rows open
 * DebugDetailInfoActivity with "type" set to 1 to 4, and that number picks which section the
 * detail screen builds. The other rows open the X5 settings, file explorer and crash list screens
 * without extras.
 */
package com.pelmevex.app153369.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.pelmevex.app153369.R
import com.pelmevex.app153369.activity.Setting.help.X5SettingActivity
import com.pelmevex.app153369.databinding.ActivityDebuginfoBinding
import com.pelmevex.app153369.util.crash.CrashListActivity
import com.pelmevex.app153369.base.BaseActivity
import com.yc.monitorfilelib.FileExplorerActivity

/**
 * 调试信息
 */
class DebugInfoActivity : BaseActivity() {
    private val binding: ActivityDebuginfoBinding by binding()
    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        binding.toolbar.setContentInsetsAbsolute(0, 0)
    }

    override fun setAppTheme() {

    }

    /**
     * The type numbers must stay in step with the when branches in DebugDetailInfoActivity.init. A
     * number it does not handle opens an empty page.
     */
    fun viewClick(v: View?) {
        when (v?.id) {
            R.id.rl_finish_debuginfo -> {
                finish()
            }
            R.id.rl_base_debuginfo->{//基础信息
                startActivity(Intent(this,DebugDetailInfoActivity::class.java)
                    .putExtra("type",1))
            }
            R.id.rl_device_debuginfo->{//设备信息
                startActivity(Intent(this,DebugDetailInfoActivity::class.java)
                    .putExtra("type",2))
            }
            R.id.rl_push_debuginfo->{//友盟信息
                startActivity(Intent(this,DebugDetailInfoActivity::class.java)
                    .putExtra("type",3))
            }
            R.id.rl_baidu_lbs_debuginfo->{//百度定位
                startActivity(Intent(this,DebugDetailInfoActivity::class.java)
                    .putExtra("type",4))
            }
            R.id.rl_x5_setting->{//x5设置
                startActivity(Intent(this,X5SettingActivity::class.java))
            }
            R.id.rl_file_setting->{//文件浏览
                startActivity(Intent(this,FileExplorerActivity::class.java))
            }
            R.id.rl_error_log->{//错误日志
                startActivity(Intent(this,CrashListActivity::class.java))
            }
        }
    }
}
