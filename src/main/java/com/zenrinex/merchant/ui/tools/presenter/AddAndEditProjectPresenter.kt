/*
 * Drives a screen for adding or editing a service project: it loads four option lists, fills in an
 * existing project when editing, checks the form and submits it. getProjectManagementOptionsList
 * fills the option adapters through the view first. In edit mode it then calls getProjectInfo,
 * whose composeProjectInfoData marks saved names as selected in those adapters, so that order must
 * hold. submitProject checks the fields in a fixed order and stops at the first failure with a
 * toast or dialog. After the user confirms, it builds a params map and hands it to addProject or
 * editProject, which send an encrypted multipart form or an encrypted map.
 */
package com.zenrinex.merchant.ui.tools.presenter

import android.webkit.MimeTypeMap
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.ui.tools.activity.AddAndEditProjectActivity
import com.zenrinex.merchant.ui.tools.bean.ProjectInfoBean
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementOptionsBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.LogUtils
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The view, model, activity and context used below are not declared here, so they come from
 * BasePresenter; the view is the AddAndEditProjectActivity that owns this presenter.
 */
class AddAndEditProjectPresenter : BasePresenter<AddAndEditProjectActivity>() {

    /**
     * 获取项目管理筛选项列表
     */
    fun getProjectManagementOptionsList() {
        // Loading stays on screen until one of three things happens: content is shown right away
        // in add mode, content is shown after the project details load in edit mode, or an error
        // is shown on failure.
        view.getMultipleStatusView().showLoading()
        model.getProjectManagementOptionsList(view).subscribeDefault(
            activity,
            onSuccess = {
                it?.let { optionsBean ->
                    optionsBean.apply_group?.let { list ->
                        if (list.isNotEmpty()) {
                            // A null or empty group is skipped, so that adapter keeps whatever
                            // data it already held.
                            view.setSuitableCandidateData(list)
                        }
                    }
                    optionsBean.unfavorable_group?.let { list ->
                        if (list.isNotEmpty()) {
                            view.setNotSuitableCandidateData(list)
                        }
                    }
                    optionsBean.service_efficacy?.let { list ->
                        if (list.isNotEmpty()) {
                            view.setServiceEfficacyData(list)
                        }
                    }
                    optionsBean.service_tool?.let { list ->
                        if (list.isNotEmpty()) {
                            view.setServiceArticlesData(list)
                        }
                    }
                    // In edit mode the details are fetched only after all four adapters hold their
                    // options, because composeProjectInfoData matches saved names against that
                    // adapter data. A type that is neither "add" nor "edit" leaves the loading
                    // state showing.
                    if ("add" == view.getType()) {
                        view.getMultipleStatusView().showContent()
                    } else if ("edit" == view.getType()) {
                        getProjectInfo()
                    }
                }
            },
            onFailed = { _, msg ->
                msg.showToast()
                view.getMultipleStatusView().showError()
            })
    }

    /**
     * 项目详情
     */
    private fun getProjectInfo() {
        val params = mutableMapOf<String, String>()
        // goods_id is the only field, and the map goes through encrypt before it is sent.
        params["goods_id"] = view.getProjectId()
        model.getProjectInfo(params.encrypt(), view).subscribeDefault(
            activity,
            onSuccess = { it ->
                it?.let { projectInfo ->
                    composeProjectInfoData(projectInfo)
                }
            },
            onFailed = { _, msg ->
                msg.showToast()
                view.getMultipleStatusView().showError()
            })
    }

    /**
     * Copies a loaded project into the form. Prices lose a ".00" tail, and option items whose name
     * appears in the saved lists are marked selected.
     */
    private fun composeProjectInfoData(projectInfo: ProjectInfoBean) {
        // 项目名称
        view.setProjectName(projectInfo.goods_name.formatNullString())
        // 价格
        val price = if (projectInfo.price.formatNullString().contains(".")) {
            val split = projectInfo.price.formatNullString().split(".")
            if (split.size == 2) {
                if ("00" == split[1]) {
                    split[0]
                } else {
                    projectInfo.price
                }
            } else {
                projectInfo.price
            }
        } else {
            projectInfo.price
        }
        // In the untrimmed branches price is the raw field, so it passes through formatNullString
        // again before reaching the view.
        view.setProjectPrice(price.formatNullString())
        // 活动是
        if ("2" == view.getProjectType()) {
            // 原价
            val originalPrice =
                if (projectInfo.original_price.formatNullString().contains(".")) {
                    // The original price is filled only for project type "2", using the same ".00"
                    // trimming as the price.
                    val split = projectInfo.original_price.formatNullString().split(".")
                    if (split.size == 2) {
                        if ("00" == split[1]) {
                            split[0]
                        } else {
                            projectInfo.original_price
                        }
                    } else {
                        projectInfo.original_price
                    }
                } else {
                    projectInfo.original_price
                }
            view.setProjectOriginalPrice(originalPrice.formatNullString())
        }
        // 服务时长
        view.setProjectTime(projectInfo.service_time.formatNullString())
        // 适合候选
        val suitableCandidateList = projectInfo.apply_group
        // Each saved name is compared with every adapter item. Matching items get selected = true
        // in place, and names with no matching item are ignored. Flags that were already true are
        // never cleared here.
        val oldSuitableCandidateList = view.getSuitableCandidateAdapter().data
        if (null != suitableCandidateList) {
            for (str in suitableCandidateList) {
                for (suitableCandidateOptionsBean: ProjectManagementOptionsBean.OptionsBean in oldSuitableCandidateList) {
                    if (str == suitableCandidateOptionsBean.name) {
                        suitableCandidateOptionsBean.selected = true
                    }
                }
            }
        }
        // The same list instance, with its flags changed in place, is handed back to setList.
        view.getSuitableCandidateAdapter().setList(oldSuitableCandidateList)
        // 不适合的候选
        val notSuitableCandidateList = projectInfo.unfavorable_group
        // Same matching as above, for the unsuitable group.
        val oldNotSuitableCandidateList = view.getNotSuitableCandidateAdapter().data
        if (null != notSuitableCandidateList) {
            for (str in notSuitableCandidateList) {
                for (notSuitableCandidateOptionsBean: ProjectManagementOptionsBean.OptionsBean in oldNotSuitableCandidateList) {
                    if (str == notSuitableCandidateOptionsBean.name) {
                        notSuitableCandidateOptionsBean.selected = true
                    }
                }
            }
        }
        view.getNotSuitableCandidateAdapter().setList(oldNotSuitableCandidateList)
        // 服务功效
        val serviceEfficacyList = projectInfo.service_efficacy
        // Same matching, for service efficacy.
        val oldServiceEfficacyList = view.getServiceEfficacyAdapter().data
        if (null != serviceEfficacyList) {
            for (str in serviceEfficacyList) {
                for (serviceEfficacyOptionsBean: ProjectManagementOptionsBean.OptionsBean in oldServiceEfficacyList) {
                    if (str == serviceEfficacyOptionsBean.name) {
                        serviceEfficacyOptionsBean.selected = true
                    }
                }
            }
        }
        view.getServiceEfficacyAdapter().setList(oldServiceEfficacyList)
        // 服务物品
        val serviceArticlesList = projectInfo.service_tool
        // Same matching, for service tools.
        val oldServiceArticlesList = view.getServiceArticlesAdapter().data
        if (null != serviceArticlesList) {
            for (str in serviceArticlesList) {
                for (serviceArticlesOptionsBean: ProjectManagementOptionsBean.OptionsBean in oldServiceArticlesList) {
                    if (str == serviceArticlesOptionsBean.name) {
                        serviceArticlesOptionsBean.selected = true
                    }
                }
            }
        }
        view.getServiceArticlesAdapter().setList(oldServiceArticlesList)
        // 服务流程
        view.setServiceProcess(projectInfo.service_process.formatNullString())
        // 项目图片
        view.setProjectImage(projectInfo.service_image.formatNullString())
        // Content is shown only after every field and adapter has been filled.
        view.getMultipleStatusView().showContent()
    }

    /**
     * 提交项目
     */
    fun submitProject() {
        // 验证项目名称
        val projectName = view.getProjectName()
        // Each check below returns after its first failure, so the user sees one message at a
        // time.
        if (projectName.isBlank()) {
            R.string.project_name_tips.showToast()
            return
        }
        // 类型
        val projectType = view.getProjectType()
        // 验证项目价格
        val projectPrice = view.getProjectPrice()
        if (projectPrice.isBlank()) {
            R.string.project_price_tips.showToast()
            return
        } else {
            try {
                // toInt accepts whole numbers only, so "228.5" or "abc" throws and lands in the
                // catch with the price error toast. For type "2" the accepted range is 198 to 248
                // inclusive, so 250 gets the maximum tip; other types accept 198 to 600.
                val price = projectPrice.toInt()
                if ("2" == projectType) {
                    if (price < 198) {
                        R.string.discounts_project_price_minimum_tips.showToast()
                        return
                    } else if (price > 248) {
                        R.string.discounts_project_price_maximum_tips.showToast()
                        return
                    }
                } else {
                    if (price < 198) {
                        R.string.normal_project_price_minimum_tips.showToast()
                        return
                    } else if (price > 600) {
                        R.string.normal_project_price_maximum_tips.showToast()
                        return
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("价格转换错误 = $e")
                R.string.project_price_error_tips.showToast()
                return
            }
        }
        // 验证原价
        val projectOriginalPrice = view.getProjectOriginalPrice()
        // Only type "2" needs an original price, in the range 300 to 600 inclusive. A blank value
        // throws in toInt and gets the conversion error toast, because there is no separate empty
        // check.
        if ("2" == projectType) {
            try {
                val originalPrice = projectOriginalPrice.toInt()
                if (originalPrice < 300) {
                    R.string.discounts_original_project_price_minimum_tips.showToast()
                    return
                } else if (originalPrice > 600) {
                    R.string.discounts_original_project_price_maximum_tips.showToast()
                    return
                }
            } catch (e: Exception) {
                LogUtils.e("原价转换错误 = $e")
                R.string.project_original_price_error_tips.showToast()
                return
            }
        }
        // 验证服务时长
        val projectTime = view.getProjectTime()
        if (projectTime.isBlank()) {
            R.string.project_time_tips.showToast()
            return
        } else {
            try {
                // Service time must be 60 to 80 inclusive for type "2" and 60 to 120 for other
                // types; 90 passes as normal but fails as type "2".
                val serviceTime = projectTime.toInt()
                if ("2" == projectType) {
                    if (serviceTime < 60) {
                        R.string.discounts_project_time_minimum_tips.showToast()
                        return
                    } else if (serviceTime > 80) {
                        R.string.discounts_project_time_maximum_tips.showToast()
                        return
                    }
                } else {
                    if (serviceTime < 60) {
                        R.string.normal_project_time_minimum_tips.showToast()
                        return
                    } else if (serviceTime > 120) {
                        R.string.normal_project_time_maximum_tips.showToast()
                        return
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("时间转换错误 = $e")
                R.string.project_time_error_tips.showToast()
                return
            }
        }
        // 验证服务功效
        val serviceEfficacyData = view.getServiceEfficacyAdapter().data
            .filter { it.selected }
        // One to five efficacy items may be selected. Too many is shown in an error dialog rather
        // than a toast.
        if (serviceEfficacyData.isEmpty()) {
            R.string.service_efficacy_tips.showToast()
            return
        } else if (serviceEfficacyData.size > 5) {
            DialogUtils.showErrorDialog(
                activity,
                R.string.service_efficacy_select_tips.resIdToString()
            )
            return
        }
        // Selected names are joined with commas and no trailing comma, so [A, B, C] becomes
        // "A,B,C".
        val serviceEfficacy = StringBuilder()
        serviceEfficacyData.forEachIndexed { index, serviceEfficacyOptionsBean ->
            if (index == (serviceEfficacyData.size - 1)) {
                serviceEfficacy.append(serviceEfficacyOptionsBean.name)
            } else {
                serviceEfficacy.append(serviceEfficacyOptionsBean.name)
                serviceEfficacy.append(",")
            }
        }
        // 验证服务物品
        val serviceArticlesData = view.getServiceArticlesAdapter().data
            .filter { it.selected }
        // Service tools need at least one selection and have no upper limit.
        if (serviceArticlesData.isEmpty()) {
            R.string.service_articles_tips.showToast()
            return
        }

        val serviceArticles = StringBuilder()
        serviceArticlesData.forEachIndexed { index, serviceArticlesOptionsBean ->
            if (index == (serviceArticlesData.size - 1)) {
                serviceArticles.append(serviceArticlesOptionsBean.name)
            } else {
                serviceArticles.append(serviceArticlesOptionsBean.name)
                serviceArticles.append(",")
            }
        }
        // 验证适合的候选
        val suitableCandidateData = view.getSuitableCandidateAdapter().data
            .filter { it.selected }
        // Suitable groups follow the same one-to-five rule as efficacy.
        if (suitableCandidateData.isEmpty()) {
            R.string.suitable_candidate_tips.showToast()
            return
        } else if (suitableCandidateData.size > 5) {
            DialogUtils.showErrorDialog(
                activity,
                R.string.suitable_candidate_select_tips.resIdToString()
            )
            return
        }

        val suitableCandidate = StringBuilder()
        suitableCandidateData.forEachIndexed { index, suitableCandidateOptionsBean ->
            if (index == (suitableCandidateData.size - 1)) {
                suitableCandidate.append(suitableCandidateOptionsBean.name)
            } else {
                suitableCandidate.append(suitableCandidateOptionsBean.name)
                suitableCandidate.append(",")
            }
        }
        // 验证不适合的候选
        val notSuitableCandidateData = view.getNotSuitableCandidateAdapter().data
            .filter { it.selected }
        // Unsuitable groups need at least one selection and have no upper limit.
        if (notSuitableCandidateData.isEmpty()) {
            R.string.not_suitable_candidate_tips.showToast()
            return
        }
        val notSuitableCandidate = StringBuilder()
        notSuitableCandidateData.forEachIndexed { index, notSuitableCandidateOptionsBean ->
            if (index == (notSuitableCandidateData.size - 1)) {
                notSuitableCandidate.append(notSuitableCandidateOptionsBean.name)
            } else {
                notSuitableCandidate.append(notSuitableCandidateOptionsBean.name)
                notSuitableCandidate.append(",")
            }
        }
        // 验证服务流程
        val serviceProcess = view.getServiceProcess()
        if (serviceProcess.isBlank()) {
            R.string.service_process_tips.showToast()
            return
        }
        // 验证项目图片
        if ("add" == view.getType()) {
            // An image is required only when adding; an edit may keep the existing image.
            if (!view.isSetProjectImage() || view.getProjectImagePath().isBlank()) {
                R.string.project_image_tips.showToast()
                return
            }
        }

        // The request is built only when the user confirms. The validated values captured above
        // are used as they were checked, while getType, getProjectId and isSetProjectImage are
        // read again at confirm time.
        DialogUtils.showNormalDialog(
            context,
            R.string.submit_tips.resIdToString()
        ) {
            val params = mutableMapOf<String, String>()
            if ("edit" == view.getType()) {
                // goods_id and image_change are added only in edit mode with a non-blank id.
                // image_change is "1" when a new image was picked, which also decides the
                // multipart branch in editProject.
                if (view.getProjectId().isNotBlank()) {
                    params["goods_id"] = view.getProjectId()
                    params["image_change"] = if (view.isSetProjectImage()) {
                        "1"
                    } else {
                        "0"
                    }
                }
            }
            // Price, time and original price are sent as the strings the user typed, already
            // proven to parse as whole numbers.
            params["goods_name"] = projectName
            params["goods_price"] = projectPrice
            if ("2" == projectType) {
                params["original_price"] = projectOriginalPrice
            }
            params["goods_type"] = projectType
            params["service_time"] = projectTime
            params["service_process"] = serviceProcess
            // The four comma-joined lists are URL-encoded as UTF-8 before encryption, so "A,B" is
            // stored as "A%2CB" and spaces become "+".
            params["apply_group"] = URLEncoder.encode(suitableCandidate.toString(), "UTF-8")
            params["unfavorable_group"] = URLEncoder.encode(notSuitableCandidate.toString(), "UTF-8")
            params["service_efficacy"] = URLEncoder.encode(serviceEfficacy.toString(), "UTF-8")
            params["service_tool"] = URLEncoder.encode(serviceArticles.toString(), "UTF-8")
            // Any type other than "add" goes to editProject.
            if ("add" == view.getType()) {
                addProject(params)
            } else {
                editProject(params)
            }
        }
    }

    private fun addProject(params: MutableMap<String, String>) {
        // The encrypted form fields are added first, then the image file part, then any fields
        // that encrypt yields for an empty map.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        for ((key, value) in params.encrypt()) {
            body.addFormDataPart(key, value)
        }

        LogUtils.d("filePath = ${view.getProjectImagePath()}")
        val file = File(view.getProjectImagePath())
        // 根据文件扩展名确定图片的 MIME 类型
        val filePath = file.path
        // The extension is the text after the last "." in the path. For "/x/photo.jpg" this is
        // "jpg". With no "." at all, lastIndexOf gives -1 and the whole path is used.
        val endWith = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length)
        // getMimeTypeFromExtension returns null for an extension it does not know, and the image
        // part is then sent with no content type.
        val mediaType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(endWith)?.toMediaTypeOrNull()
        // asRequestBody wraps the file and does not copy it; OkHttp reads the file when the body
        // is written.
        val requestImage = file.asRequestBody(mediaType)
        body.addFormDataPart("image", file.name, requestImage)
        // Whatever encrypt produces from an empty map is appended as extra parts after the image;
        // if it produces nothing, nothing is added.
        for ((key, value) in mutableMapOf<String, String>().encrypt()) {
            body.addFormDataPart(key, value)
        }
        // On success the view's submitSucceed runs, and a failure message is shown in an error
        // dialog instead of a toast.
        model.addProject(body.build(), view).subscribeLoading(
            activity,
            onSuccess = {
                view.submitSucceed()
            },
            onFailed = { _, msg ->
                DialogUtils.showErrorDialog(activity, msg)
            })
    }

    private fun editProject(params: MutableMap<String, String>) {
        // With a new image, the same multipart layout as addProject is sent to editProject;
        // otherwise only the encrypted map is sent and no file is read.
        if (view.isSetProjectImage()) {
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
            for ((key, value) in params.encrypt()) {
                body.addFormDataPart(key, value)
            }

            LogUtils.d("filePath = ${view.getProjectImagePath()}")
            val file = File(view.getProjectImagePath())
            // 根据文件扩展名确定图片的 MIME 类型
            val filePath = file.path
            // The extension rule is the same as in addProject: the text after the last ".", or the
            // whole path when there is none.
            val endWith = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length)
            // The same null rule applies here: an unknown extension sends the image part with no
            // content type.
            val mediaType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(endWith)?.toMediaTypeOrNull()
            val requestImage = file.asRequestBody(mediaType)
            body.addFormDataPart("image", file.name, requestImage)
            // As in addProject, fields from encrypting an empty map follow the image part.
            for ((key, value) in mutableMapOf<String, String>().encrypt()) {
                body.addFormDataPart(key, value)
            }
            // Success and failure are handled exactly as in addProject.
            model.editProject(body.build(), view).subscribeLoading(
                activity,
                onSuccess = {
                    view.submitSucceed()
                },
                onFailed = { _, msg ->
                    DialogUtils.showErrorDialog(activity, msg)
                })
        } else {
            // model.editProject is called here with the encrypted map rather than a multipart
            // body; image_change is "0" on this path when goods_id was set.
            model.editProject(params.encrypt(), view).subscribeLoading(
                activity,
                onSuccess = {
                    view.submitSucceed()
                },
                onFailed = { _, msg ->
                    DialogUtils.showErrorDialog(activity, msg)
                })
        }
    }
}
