/*
 * Plays one video named in the "data" bundle extra, choosing a local path over a URL. initView
 * attaches a MediaController, initData picks the source and starts playback, and onPause and
 * onDestroy pause and then stop playback.
 */
package com.zenrinex.merchant.ui.massagist.activity

import android.net.Uri
import android.widget.MediaController
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityVideoBinding

/**
 * 视频播放：读取"data"里的本地路径path或远程地址url，本地路径优先
 */
class VideoActivity : BaseActivity<ActivityVideoBinding>() {

    override fun getViewBinding(): ActivityVideoBinding = ActivityVideoBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.video_play

    override fun initView() {
        binding.videoView.setMediaController(MediaController(this))
    }

    override fun initData() {
        val data = intent.getBundleExtra("data")
        val path = data?.getString("path", "").orEmpty()
        val url = data?.getString("url", "").orEmpty()
        // A missing bundle or a missing key both read as empty strings, so either case shows the
        // error dialog and nothing is played.
        if (path.isBlank() && url.isBlank()) {
            showErrorTipsDialog()
            return
        }
        // If both are set, path wins: path "/a.mp4" with any url plays the file.
        if (path.isNotBlank()) binding.videoView.setVideoPath(path) else binding.videoView.setVideoURI(Uri.parse(url))
        binding.videoView.start()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onDestroy() {
        // Playback is stopped before the base class does its own teardown.
        binding.videoView.stopPlayback()
        super.onDestroy()
    }
}
