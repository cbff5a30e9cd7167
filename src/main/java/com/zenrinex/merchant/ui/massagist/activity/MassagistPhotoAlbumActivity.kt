/*
 * Shows and edits a massagist's photo album: a three‑column grid of photos, one video and one
 * video cover. initData reads the id and asks the presenter to load, and the presenter hands the
 * result back through setMassagistPhotoAlbumData. That method fills the adapter and the video
 * views and sets the canEdit, videoCanAdd and videoCoverCanAdd flags. Taps, deletions and picker
 * results then change the adapter data and the url/path fields and set editStatus. submit checks
 * those fields and passes the adapter and video values to the presenter. A url field holds what
 * the server returned, and a path field holds a file picked on the device.
 */
package com.zenrinex.merchant.ui.massagist.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.manager.PictureCacheManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityMassagistPhotoAlbumBinding
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.loadImagePath
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.ui.massagist.adapter.MassagistPhotoAlbumAdapter
import com.zenrinex.merchant.ui.massagist.bean.PhotoBean
import com.zenrinex.merchant.ui.massagist.presenter.MassagistPhotoAlbumPresenter
import com.zenrinex.merchant.ui.massagist.view.MassagistPhotoAlbumView
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageBean
import com.zenrinex.merchant.ui.previewimage.utils.PreviewImageUtil
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.PermissionsUtil
import com.zenrinex.merchant.utils.RequestPermissionUtil
import com.zenrinex.merchant.utils.pictureselector.PictureSelectorStyleUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalGridDecoration

class MassagistPhotoAlbumActivity : BaseMvpActivity<MassagistPhotoAlbumPresenter, ActivityMassagistPhotoAlbumBinding>(),
    MassagistPhotoAlbumView, OnItemChildClickListener {

    /**
     * The adapter's data, not photoList, is what deletions, picks and submit read once loading is
     * done; an item with canAdd set is the "add" placeholder and is never a real photo.
     */
    private val massagistPhotoAlbumAdapter by lazy { MassagistPhotoAlbumAdapter() }

    /**
     * Comes from the server on each load; gates every click on the two video views, while grid
     * items are gated by their own canEdit.
     */
    private var canEdit = false
    /**
     * Becomes true on any delete or pick and is never reset here; submit only sends when it is
     * true.
     */
    private var editStatus = false

    /**
     * True means tapping the view opens a picker; false means tapping plays or previews what is
     * already there.
     */
    private var videoCanAdd = false
    private var videoCoverCanAdd = false

    private var massagistId: String = ""

    /**
     * Rebuilt on each load by copying the presenter's list, so adding the placeholder does not
     * touch the caller's list.
     */
    private var photoList: MutableList<PhotoBean> = mutableListOf()

    /**
     * Picking a video or cover sets the path and clears the url, and deleting clears both, so at
     * most one of each pair is set after a user action.
     */
    private var videoUrl = ""
    private var videoPath = ""
    private var videoCoverUrl = ""
    private var videoCoverUrlBig = ""
    private var videoCoverPath = ""

    override fun getViewBinding(): ActivityMassagistPhotoAlbumBinding {
        return ActivityMassagistPhotoAlbumBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MassagistPhotoAlbumPresenter {
        return MassagistPhotoAlbumPresenter().also {
            it.setView(this)
        }
    }

    override fun initView() {
        with(binding.rvMassagistPhotoAlbum) {
            // Three columns match the three‑photo limit kept by the placeholder logic.
            layoutManager = GridLayoutManager(this.context, 3)

            // If initView runs again on the same RecyclerView, this check keeps the spacing
            // decoration from being added a second time.
            if (this.itemDecorationCount == 0) {
                addItemDecoration(
                    NormalGridDecoration(
                        R.dimen.dp_8, R.color.white
                    )
                )
            }

            adapter = massagistPhotoAlbumAdapter
        }
    }

    override fun initData() {
        // Expects a bundle under "data" with an "id" string; a missing bundle or a blank id shows
        // the error dialog and nothing is loaded.
        intent.getBundleExtra("data")?.let {
            massagistId = it.getString("id", "")
            if (massagistId.isNotBlank()) {
                activityPresenter.getMassagistPhotoAlbum()
            } else {
                showErrorTipsDialog()
            }
        } ?: showErrorTipsDialog()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getMassagistPhotoAlbum()
        }

        // All five views route through onViewClick with their view id.
        setOnClickListener(
            binding.rivMassagistVideo,
            binding.rivMassagistVideoCover,
            binding.ivBadSymbol,
            binding.ivBadSymbolVideoCover,
            binding.btnSubmit,
            listener = this
        )

        massagistPhotoAlbumAdapter.setOnItemChildClickListener(this@MassagistPhotoAlbumActivity)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.riv_massagist_video -> {
                // In read‑only mode the video tile ignores taps entirely, including playback.
                if (!canEdit) return
                if (videoCanAdd) {
                    // The trailing lambda opens the picker once permission is granted; the
                    // launcher passed here re‑checks permission when its result comes back, so
                    // selection can still happen after a detour.
                    RequestPermissionUtil.requestStoragePermission(
                        this@MassagistPhotoAlbumActivity,
                        "photo_album",
                        videoStartSettingsActivityForResult
                    ) {
                        selectVideo()
                    }
                } else {
                    // Both url and path are passed because only one of them is normally set.
                    val bundle = Bundle()
                    bundle.putString("url", videoUrl)
                    bundle.putString("path", videoPath)
                    startToActivity(VideoActivity::class.java, bundle)
                }
            }
            R.id.riv_massagist_video_cover -> {
                if (!canEdit) return
                if (videoCoverCanAdd) {
                    RequestPermissionUtil.requestStoragePermission(
                        this@MassagistPhotoAlbumActivity,
                        "photo_album",
                        videoCoverStartSettingsActivityForResult
                    ) {
                        selectVideoCover()
                    }
                } else {
                    // Previews the large server image or the local file, whichever the bean can
                    // use.
                    PreviewImageUtil.startPreviewImage(
                        this@MassagistPhotoAlbumActivity, arrayListOf(
                            PreviewImageBean(videoCoverUrlBig, videoCoverPath)
                        )
                    )
                }
            }
            R.id.iv_bad_symbol -> {
                if (!canEdit) return
                // Puts the video slot back into its "add" state and hides the review label and the
                // refusal reason, since the pending content changed.
                videoCanAdd = true
                editStatus = true
                videoPath = ""
                videoUrl = ""
                binding.rivMassagistVideo.setImageResource(R.mipmap.ic_add_video)
                binding.ivVideoPlayer.gone()
                binding.ivBadSymbol.gone()
                binding.tvUnderReview.gone()
                binding.clAuditFailedResult.gone()
            }
            R.id.iv_bad_symbol_video_cover -> {
                if (!canEdit) return
                // Only the cover's path and url are cleared; videoCoverUrlBig keeps its loaded
                // value.
                videoCoverCanAdd = true
                editStatus = true
                videoCoverPath = ""
                videoCoverUrl = ""
                binding.rivMassagistVideoCover.setImageResource(R.mipmap.ic_add_video_cover)
                binding.ivBadSymbolVideoCover.gone()
                binding.tvUnderReviewVideoCover.gone()
                binding.clAuditFailedResult.gone()
            }
            R.id.btn_submit -> {
                submit()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapterList = massagistPhotoAlbumAdapter.data
        // position indexes adapter data directly; taps on items whose canEdit is false do nothing.
        val photoBean = adapterList[position]
        if (photoBean.canEdit) {
            when (view.id) {
                R.id.riv_massagist_photo -> {
                    if (photoBean.canAdd) {
                        RequestPermissionUtil.requestStoragePermission(
                            this@MassagistPhotoAlbumActivity,
                            "photo_album",
                            albumStartSettingsActivityForResult
                        ) {
                            selectImage()
                        }
                    } else {
                        if (adapterList.isNotEmpty()) {
                            // The placeholder is always last, so skipping it leaves every real
                            // photo at the same index and position still selects the tapped photo
                            // as the first page.
                            val list = arrayListOf<PreviewImageBean>()
                            adapterList.forEach { bean ->
                                if (!bean.canAdd) {
                                    list.add(PreviewImageBean(bean.urlBig, bean.path))
                                }
                            }
                            PreviewImageUtil.startPreviewImage(this@MassagistPhotoAlbumActivity, list, position)
                        }
                    }
                }
                R.id.iv_bad_symbol -> {
                    editStatus = true
                    binding.clAuditFailedResult.gone()
                    // Keeps the add slot consistent: [A,B,+] deleting A just removes it to give
                    // [B,+]; [A,B,C] deleting B gives [A,C] and then appends a placeholder to make
                    // [A,C,+].
                    if (adapterList.size == 3) {
                        if (adapterList[adapterList.size - 1].canAdd) {
                            massagistPhotoAlbumAdapter.removeAt(position)
                        } else {
                            massagistPhotoAlbumAdapter.removeAt(position)
                            massagistPhotoAlbumAdapter.addData(PhotoBean(canAdd = true))
                        }
                    } else {
                        // Lists shorter than three already end in a placeholder, so removing the
                        // item is enough, e.g. [A,+] becomes [+].
                        massagistPhotoAlbumAdapter.removeAt(position)
                    }
                }
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getMassagistId(): String = massagistId

    /**
     * Receives loaded data from the presenter and redraws the grid and both video tiles; it may
     * run again on retry.
     */
    override fun setMassagistPhotoAlbumData(
        canEdit: Boolean,
        photoList: MutableList<PhotoBean>,
        videoUrl: String,
        videoCoverUrl: String,
        videoCoverUrlBig: String,
        refuseReason: String
    ) {
        //审核不通过的理由
        if (refuseReason.isNotBlank()) {
            binding.clAuditFailedResult.visible()
            binding.tvAuditFailedReason.text = "${resIdToString(R.string.reason_colon)}${refuseReason}"
        } else {
            binding.clAuditFailedResult.gone()
        }
        this.videoUrl = videoUrl
        this.videoCoverUrl = videoCoverUrl
        this.videoCoverUrlBig = videoCoverUrlBig

        this.photoList.clear()
        this.photoList.addAll(photoList)

        this.canEdit = canEdit
        // Adds the add slot only when editing and the photos number fewer than three: 0 photos
        // gives [+], 2 gives [A,B,+], 3 gives no slot.
        if (canEdit) {
            if (this.photoList.isNotEmpty()) {
                if (this.photoList.size < 3) {
                    this.photoList.add(
                        PhotoBean(
                            canAdd = true
                        )
                    )
                }
            } else {
                this.photoList.add(
                    PhotoBean(
                        canAdd = true
                    )
                )
            }
        }
        massagistPhotoAlbumAdapter.setList(this@MassagistPhotoAlbumActivity.photoList)
        // A locally picked path wins over the server url; path fields are not reset here, so a
        // reload keeps showing a pick that has not been sent yet.
        if (canEdit) {
            if (videoPath.isNotBlank()) {
                binding.rivMassagistVideo.loadImagePath(videoPath)
                binding.ivVideoPlayer.visible()
                binding.ivBadSymbol.visible()
                videoCanAdd = false
            } else {
                if (this.videoUrl.isBlank()) {
                    binding.rivMassagistVideo.setImageResource(R.mipmap.ic_add_video)
                    binding.ivVideoPlayer.gone()
                    binding.ivBadSymbol.gone()
                    videoCanAdd = true
                } else {
                    binding.rivMassagistVideo.loadImage(this.videoUrl)
                    binding.ivVideoPlayer.visible()
                    binding.ivBadSymbol.visible()
                    videoCanAdd = false
                }
            }

            if (videoCoverPath.isNotBlank()) {
                binding.rivMassagistVideoCover.loadImagePath(videoCoverPath)
                binding.ivBadSymbolVideoCover.visible()
                videoCoverCanAdd = false
            } else {
                if (this.videoCoverUrl.isBlank()) {
                    binding.rivMassagistVideoCover.setImageResource(R.mipmap.ic_add_video_cover)
                    binding.ivBadSymbolVideoCover.gone()
                    videoCoverCanAdd = true
                } else {
                    binding.rivMassagistVideoCover.loadImage(this.videoCoverUrl)
                    binding.ivBadSymbolVideoCover.visible()
                    videoCoverCanAdd = false
                }
            }

            binding.tvUnderReview.gone()
            binding.tvUnderReviewVideoCover.gone()
            binding.btnSubmit.visible()
        } else {
            if (videoPath.isNotBlank()) {
                binding.rivMassagistVideo.loadImagePath(videoPath)
                binding.tvUnderReview.visible()
            } else {
                if (this.videoUrl.isNotBlank()) {
                    binding.rivMassagistVideo.loadImage(this.videoUrl)
                    binding.tvUnderReview.visible()
                } else {
                    binding.rivMassagistVideo.setImageResource(R.mipmap.ic_not_add_file)
                    binding.tvUnderReview.gone()
                }
            }
            if (videoCoverPath.isNotBlank()) {
                binding.rivMassagistVideoCover.loadImagePath(videoCoverPath)
                binding.tvUnderReviewVideoCover.visible()
            } else {
                if (this.videoCoverUrl.isNotBlank()) {
                    binding.rivMassagistVideoCover.loadImage(this.videoCoverUrl)
                    binding.tvUnderReviewVideoCover.visible()
                } else {
                    binding.rivMassagistVideoCover.setImageResource(R.mipmap.ic_not_add_video_cover)
                    binding.tvUnderReviewVideoCover.gone()
                }
            }

            binding.ivVideoPlayer.gone()
            binding.ivBadSymbol.gone()

            binding.btnSubmit.gone()
            binding.btnSubmit.gone()

            // Both flags are cleared so nothing reopens a picker, though the video click handlers
            // already return early while canEdit is false.
            videoCanAdd = false
            binding.ivBadSymbolVideoCover.gone()
            videoCoverCanAdd = false
        }
    }

    /**
     * Re‑runs the whole submit flow, including validation and the confirmation dialog.
     */
    override fun videoRetry() = submit()

    private fun submit() {
        // Reads the adapter's current items, placeholder included.
        val list = massagistPhotoAlbumAdapter.data
        if (editStatus) {
            // Only real photos count; at least one is required.
            val submitList = arrayListOf<PhotoBean>()
            list.forEach {
                if (!it.canAdd) {
                    submitList.add(it)
                }
            }
            if (submitList.isNotEmpty()) {
                // A cover without any video is rejected; the video check uses isBlank, while the
                // cover check uses isNotEmpty.
                if (videoUrl.isBlank() && videoPath.isBlank() &&
                    (videoCoverUrl.isNotEmpty() || videoCoverPath.isNotEmpty())
                ) {
                    DialogUtils.showErrorDialog(activity, resIdToString(R.string.video_cover_error))
                    return
                }
                DialogUtils.showNormalDialog(context, resIdToString(R.string.submit_tips)) {
                    // The adapter itself is passed, so the presenter reads the photo items
                    // straight from it.
                    activityPresenter.submitAlbum(
                        massagistPhotoAlbumAdapter,
                        videoUrl,
                        videoPath,
                        videoCoverUrl,
                        videoCoverPath
                    )
                }
            } else {
                showToast(R.string.please_add_picture)
            }
        } else {
            // With no edits, a single item means only the placeholder is shown, so the user is
            // asked to add a picture; otherwise nothing changed.
            if (list.size == 1) {
                showToast(R.string.please_add_picture)
            } else {
                showToast(R.string.no_modification_operation)
            }
        }
    }

    /**
     * AndroidX requires launchers to be registered before the activity reaches STARTED; field
     * initialisers satisfy this by running at construction.
     */
    private val videoCoverStartSettingsActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (PermissionsUtil.isHaveStoragePermission(context)) {
                selectVideoCover()
            }
        }

    /**
     * A picked cover replaces any server url, marks the album edited and clears the review label
     * and refusal reason.
     */
    private fun selectVideoCover() {
        PictureSelectorStyleUtils.pictureSelectorShow(
            context,
            resultPathListener = {
                editStatus = true
                videoCoverCanAdd = false
                videoCoverUrl = ""
                videoCoverPath = it
                binding.rivMassagistVideoCover.loadImagePath(videoCoverPath)
                binding.ivBadSymbolVideoCover.visible()
                binding.tvUnderReviewVideoCover.gone()
                binding.clAuditFailedResult.gone()
            })
    }

    private val videoStartSettingsActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (PermissionsUtil.isHaveStoragePermission(context)) {
                selectVideo()
            }
        }

    /**
     * Only this picker call passes SelectMimeType.ofVideo(); the picked file's path replaces the
     * server url.
     */
    private fun selectVideo() {
        PictureSelectorStyleUtils.pictureSelectorShow(
            context,
            SelectMimeType.ofVideo(),
            resultPathListener = {
                videoPath = it
                videoUrl = ""
                binding.rivMassagistVideo.loadImagePath(videoPath)
                binding.ivVideoPlayer.visible()
                binding.ivBadSymbol.visible()

                binding.tvUnderReview.gone()
                editStatus = true
                videoCanAdd = false
                binding.clAuditFailedResult.gone()
            })
    }

    private val albumStartSettingsActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (PermissionsUtil.isHaveStoragePermission(context)) {
                selectImage()
            }
        }

    private fun selectImage() {
        // Snapshots the real photos before opening the picker, so the placeholder is dropped and
        // then re‑added after the new photo.
        val list = massagistPhotoAlbumAdapter.data
        val submitList = arrayListOf<PhotoBean>()
        list.forEach {
            if (!it.canAdd) {
                submitList.add(it)
            }
        }
        PictureSelectorStyleUtils.pictureSelectorShow(
            context,
            resultPathListener = {
                editStatus = true
                submitList.add(PhotoBean(path = it))
                if (submitList.size < 3) {
                    submitList.add(PhotoBean(canAdd = true))
                }
                massagistPhotoAlbumAdapter.setList(submitList)
                binding.clAuditFailedResult.gone()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the picture selector's cache directories when the screen goes away.
        PictureCacheManager.deleteAllCacheDirFile(this@MassagistPhotoAlbumActivity)
    }

    /**
     * String resource used as the screen title.
     */
    override fun setTitle(): Int = R.string.massagist_photo_album
}
