/*
 * Plays a video whose address arrives in the launching Intent's "url" extra, using a VideoView
 * with a MediaController for playback controls; the companion start method writes that extra, so
 * both sides share the key.
 */
package cn.brademex.ui.message

import android.content.Context
import android.content.Intent
import android.widget.MediaController
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.ActivityVideoPlayBinding
import cn.brademex.ui.base.BaseActivity
import com.garrotix.mylibrary.util.toDefault

class VideoPlayActivity :
    BaseActivity<ActivityVideoPlayBinding>(R.layout.activity_video_play) {
    /**
     * Resolved lazily on first use in initView, after the Intent is available.
     */
    val mUrl by lazy {
        intent.getStringExtra("url").toDefault("")
    }

    override fun initView() {
        binding.videoView.setVideoPath(mUrl)
        val controller = MediaController(this)
        binding.videoView.setMediaController(controller)
        binding.videoView.requestFocus()
        binding.videoView.setOnPreparedListener {
            //视频就绪回调
        }
        // Called right after setting the path rather than in the prepared listener.
        binding.videoView.start()
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
