/*
 * Runs a form for sending a relayed message to a social account. The user picks a social app and a
 * time through dialogs, types an account and content, and can attach a video and images.
 * Submitting is a callback chain: uploadVideo checks the fields and shows the loading dialog, then
 * uploads any picked video; uploadImg uploads any chosen images; send checks the fields again and
 * asks for confirmation before posting everything. Uploaded URL lists are kept as JSON strings in
 * mVideos and mImg between steps, and clear resets all form state after a successful send. Small
 * nested listener classes write dialog and picker results back into the fragment's fields and
 * views.
 */
package cn.brademex.ui.message.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.FragmentPassMessageBinding
import cn.brademex.ui.message.SendMessageRechargeActivity
import cn.brademex.ui.message.SendSocialListActivity
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ToastUtils
import com.garrotix.mylibrary.base.XAppActivityManager
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.garrotix.mylibrary.util.GsonUtil
import com.garrotix.mylibrary.util.LoadImageUtil
import com.garrotix.mylibrary.util.setOnClickNoDouble
import com.garrotix.mylibrary.util.toDefault
import com.garrotix.mylibrary.util.img.ChoiceImageAdapter
import com.garrotix.mylibrary.util.img.ChoiceImageUtil
import com.garrotix.mylibrary.util.picture.PictureSelectorHelper
import com.zaldalor.mylibrary.dialog.BannerDialog
import com.zaldalor.mylibrary.dialog.HintDialog
import com.zaldalor.mylibrary.dialog.LoadingDialog
import com.zaldalor.mylibrary.dialog.tool.SocialSoftwareDialog
import com.zaldalor.mylibrary.dialog.tool.TimeSelectDialog
import com.zaldalor.mylibrary.dto.BannerDto
import com.zaldalor.mylibrary.network.BaseResDto
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import com.zaldalor.mylibrary.tool.WebLibActivity
import com.zaldalor.mylibrary.util.PermissionDetectionUtil
import com.zaldalor.mylibrary.util.img.ImageUpLoadUtil
import com.zaldalor.mylibrary.util.img.LocalMediaUpLoadUtil
import com.zaldalor.mylibrary.util.user.LoginUtil

/**
 * 传话
 */
class FragmentPassMessage() :
    XBaseBindingFragment<FragmentPassMessageBinding>(R.layout.fragment_pass_message) {

    // 宿主即传入的页面；无参构造供系统重建页面时使用
    constructor(activity: AppCompatActivity) : this()

    /**
     * The JvmName keeps this property's getter from clashing with Fragment.getActivity().
     * requireActivity throws when the fragment is detached, so read this only while it is
     * attached.
     */
    @get:JvmName("getActivity_2")
    val activity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity

    /**
     * The picked video media, where null means none was picked. The delete button empties this
     * list instead of nulling it, while clear sets it back to null.
     */
    var mVideo: MutableList<LocalMedia>? = null
    /**
     * This and the other dialogs are lazy because they need binding, which exists only once the
     * view has been created.
     */
    private val mDialog: SocialSoftwareDialog by lazy {
        SocialSoftwareDialog(binding.root.context, ShowChosenSocialSoftware(this))
    }
    private val mTimeSelectDialog: TimeSelectDialog by lazy {
        TimeSelectDialog(binding.root.context, ShowChosenTime(this))
    }
    /**
     * Written by ShowChosenTime. Both null and empty count as "no time chosen" in the checks.
     */
    var mStartTime: String? = null
    private val mLoadDialog: LoadingDialog by lazy {
        LoadingDialog(binding.root.context)
    }
    /**
     * A JSON array of uploaded video URLs built by GsonUtil. It stays empty when no video was
     * uploaded and is sent as-is by send.
     */
    var mVideos: String = ""
    /**
     * A JSON array of uploaded image URLs, filled by uploadImg and reset by clear.
     */
    var mImg: String = ""
    private val mBannerDialog: BannerDialog by lazy {
        BannerDialog(binding.root.context, this, object : BannerDialog.BannerListener {
            override fun click(dto: BannerDto) {
                // A banner click opens the ad's URL in a web page, with toDefault turning a null
                // URL into an empty string.
                WebLibActivity.start(activity, dto.ad_url.toDefault(""))
            }
        })
    }
    private val mImageAdapter: ChoiceImageAdapter by lazy {
        // ChoiceImageUtil binds this adapter to the recycler view, and ChoiceImageUtil.getList
        // later reads the chosen images back from it.
        ChoiceImageUtil.setChoiceImage(
            activity, binding.recyclerView, 4, 9, false, true, false
        )
    }

    override fun onInitView() {
        // Hands this fragment to the layout's data binding.
        binding.setFragment(this)
        mImageAdapter.setListener(object : ChoiceImageAdapter.ImageChangeListener {
            override fun change() {

            }

            override fun getPermission() {
                // Permission is checked when the adapter asks for it. NothingOnGrant does nothing
                // on grant, so the adapter has to be used again afterwards.
                PermissionDetectionUtil.detection(activity, NothingOnGrant())
            }
        })
        binding.rlDel.setOnClickNoDouble {
            // Removing the video empties the list, hides the delete button and resets the preview
            // image.
            mVideo?.clear()
            binding.rlDel.visibility = View.GONE
            LoadImageUtil.loadImageUrl(binding.ivVideo, -1, 8f)
        }
    }

    override fun onLoadData() {
        getData()
        //获取社交软件类型
        ToolNetWorkApi.sendSocialAppMsgConfig(this)
            .subscribe({
                // A null app list becomes an empty list. IgnoreConfigError swallows any failure,
                // so the dialog then keeps no list data.
                mDialog.setListData(it.dataDto.social_app_list.toDefault(arrayListOf()))
            }, IgnoreConfigError)
    }

    override fun onResume() {
        super.onResume()
        // The balance is fetched on every resume, including on return from the screens opened by
        // record and recharge.
        getUser()
    }

    override fun onCloseFragment() {

    }

    /**
     * 选择时间
     */
    fun selectTime() {
        mTimeSelectDialog.show()
    }

    /**
     * 选择社交软件
     */
    fun socialSoftware() {
        mDialog.show()
    }

    /**
     * 选择视频
     */
    fun selectVideo() {
        PermissionDetectionUtil.detection(activity, object : PermissionDetectionUtil.DetectionListener {
            override fun ok() {
                // The picker opens on XAppActivityManager's current activity with mVideo
                // preselected, a count of 1 and the video MIME type. ShowPickedVideo receives the
                // result.
                PictureSelectorHelper.onPictureSelector(
                    XAppActivityManager.getInstance().currentActivity(), mVideo, 1,
                    ShowPickedVideo(this@FragmentPassMessage)
                    , SelectMimeType.ofVideo(), false
                )
            }
        })

    }

    /**
     * 上传视频
     */
    fun uploadVideo() {
        val socialAppName = binding.tvSocialSoftware.text.toString()
        val socialAccount = binding.etContactInformation.text.toString()
        val content = binding.etContent.text.toString()
        // The checks run in order: app, account, content, time. The first failure shows its toast
        // and returns before the loading dialog appears. For example, with both the account and
        // the content empty, only the account toast shows.
        if (socialAppName.isEmpty()) {
            ToastUtils.showToast(binding.root.context, "请选择社交软件")
            return
        }
        if (socialAccount.isEmpty()) {
            ToastUtils.showToast(binding.root.context, "请输入社交账号")
            return
        }
        if (content.isEmpty()) {
            ToastUtils.showToast(binding.root.context, "请输入传达内容")
            return
        }
        // mStartTime?.isEmpty() is null when mStartTime is null, and toDefault(true) turns that
        // null into true, so a missing time is rejected as well.
        if (mStartTime?.isEmpty().toDefault(true)) {
            ToastUtils.showToast(binding.root.context, "请选择时间")
            return
        }
        mLoadDialog.show()
        //上传视频
        if (mVideo != null) {
            // On success the URLs are stored and the chain moves on to uploadImg. On failure
            // uploadFailed closes the loading dialog, so the chain stops.
            LocalMediaUpLoadUtil.upLoad(this, mVideo.toDefault(arrayListOf()), object :
                LocalMediaUpLoadUtil.UpLoadListener {
                override fun sure(list: MutableList<String>) {
                    mVideos = GsonUtil.GsonString(list)
                    uploadImg()
                }

                override fun fail() {
                    uploadFailed()
                }
            })
        } else {
            uploadImg()
        }
    }

    /**
     * 上传图片
     */
    fun uploadImg() {
        // With no chosen images the upload is skipped and mImg keeps its current value.
        if (ChoiceImageUtil.getList(mImageAdapter).isNotEmpty()) {
            ImageUpLoadUtil.upLoad(
                this,
                ChoiceImageUtil.getList(mImageAdapter),
                object : ImageUpLoadUtil.UpLoadListener {
                    override fun sure(list: List<String>) {
                        mImg = GsonUtil.GsonString(list)
                        // Only a successful image upload moves on to send; a failed one ends the
                        // chain through uploadFailed.
                        send()
                    }

                    override fun fail() {
                        uploadFailed()
                    }
                })
        } else {
            send()
        }
    }

    private fun uploadFailed() {
        mLoadDialog.dismiss()
        ToastUtils.showToast(binding.root.context, "上传失败，请重试")
    }

    /**
     * 开始传话
     */
    fun send() {
        // The views are read again here because send runs after the asynchronous uploads, so the
        // same four checks are repeated on the current text.
        val socialAppName = binding.tvSocialSoftware.text.toString()
        val socialAccount = binding.etContactInformation.text.toString()
        val content = binding.etContent.text.toString()
        if (socialAppName.isEmpty()) {
            ToastUtils.showToast(binding.root.context, "请选择社交软件")
        } else if (socialAccount.isEmpty()) {
            ToastUtils.showToast(binding.root.context, "请输入社交账号")
        } else if (content.isEmpty()) {
            ToastUtils.showToast(binding.root.context, "请输入传达内容")
        } else if (mStartTime?.isEmpty().toDefault(true)) {
            ToastUtils.showToast(binding.root.context, "请选择时间")
        } else {
            // The request is sent only after the user confirms, and cancelling does nothing. The
            // uploaded files stay recorded in mImg and mVideos, so a later send reuses them.
            HintDialog(binding.root.context, object : HintDialog.HintListener {
                override fun onCancelClick() {

                }

                override fun onOkClick() {
                    ToolNetWorkApi.sendSocialAppMsg(
                        this@FragmentPassMessage,
                        socialAppName,
                        socialAccount,
                        content,
                        mStartTime.toDefault(""),
                        mStartTime.toDefault(""),
                        mImg,
                        mVideos
                    ).subscribe(
                        PassMessageSent(this@FragmentPassMessage),
                        PassMessageFailed(this@FragmentPassMessage)
                    )
                }

            }).show("确定传话吗？")
        }
        // Runs on every path through send, so the loading dialog is closed before the confirmation
        // dialog or a validation toast appears, and it is not shown while the request runs.
        mLoadDialog.dismiss()
    }

    /**
     * 清空数据
     */
    fun clear() {
        // Resets every input view and stored value so the next submission starts from an empty
        // form.
        mImageAdapter.removeAll()
        binding.tvSocialSoftware.text = ""
        binding.tvTime.text = ""
        binding.etContactInformation.setText("")
        binding.etContent.setText("")
        binding.ivVideo.setImageResource(0)
        mStartTime = null
        mVideo = null
        mVideos = ""
        mImg = ""
    }

    /**
     * 获取用户信息
     */
    private fun getUser() {
        ToolNetWorkApi.packageCount(this)
            .subscribe({
                // The fetched user data is stored through LoginUtil and its social_num is shown as
                // the balance. Errors are ignored, so the old text stays.
                val dto = it.dataDto
                LoginUtil.setUserInfo(dto)
                binding.tvBalance.text =
                    "传话余额(条):${dto.social_num}"
            }, {

            })
    }

    fun record() {
        SendSocialListActivity.start(binding.root.context)
    }

    fun recharge() {
        SendMessageRechargeActivity.start(binding.root.context, 2)
    }


    /**
     * 获取数据
     */
    fun getData() {
        //获取banner
        ToolNetWorkApi.ads(this, 2).subscribe({
            // The data is always set on the banner dialog, but the dialog is shown only when the
            // list is not empty.
            mBannerDialog.setData(it.dataDto.listDto)
            if (it.dataDto.listDto.size > 0) {
                mBannerDialog.show()
            }
        }, {

        })
    }

    private class ShowChosenSocialSoftware(private val message: FragmentPassMessage) :
        SocialSoftwareDialog.SocialSoftwareListener {

        override fun sure(text: String) {
            // Each nested listener holds the fragment and writes its result straight into the
            // fragment's views or fields.
            message.binding.tvSocialSoftware.text = text
        }

    }

    private class ShowChosenTime(private val message: FragmentPassMessage) :
        TimeSelectDialog.TimeSelectListener {
        override fun sure(startTime: String) {
            // Stores the chosen time for the checks and displays the same string.
            message.mStartTime = startTime
            message.binding.tvTime.text = startTime
        }

    }

    private class NothingOnGrant :
        PermissionDetectionUtil.DetectionListener {

        override fun ok() {
        }

    }

    private object IgnoreConfigError : Function1<Throwable?, Unit> {
        override fun invoke(e: Throwable?) {
        }

    }

    private class ShowPickedVideo(private val message: FragmentPassMessage) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null or empty result counts as size 0 and is ignored, so the previous video stays.
            // Only the first item's realPath is previewed.
            if ((result?.size).toDefault(0) > 0) {
                message.mVideo = result
                LoadImageUtil.loadImageUrl(message.binding.ivVideo, result?.get(0)?.realPath)
                message.binding.rlDel.visibility = View.VISIBLE
            }
        }

        override fun onCancel() {
        }

    }

    private class PassMessageSent(private val message: FragmentPassMessage) : Function1<BaseResDto<Any>, Unit> {
        override fun invoke(data: BaseResDto<Any>) {
            // After a successful send, clear empties the form.
            ToastUtils.showToast(message.binding.root.context, "传话成功")
            message.clear()
        }
    }

    private class PassMessageFailed(private val message: FragmentPassMessage) : Function1<Throwable, Unit> {
        override fun invoke(e: Throwable) {
            // Shows the error's message, which may be null.
            ToastUtils.showToast(message.binding.root.context, e.message)
        }
    }
}
