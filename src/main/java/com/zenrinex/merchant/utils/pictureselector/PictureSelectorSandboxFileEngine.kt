/*
 * Copies a selected file into the app sandbox with the picture selector's helper, then gives the
 * callback the original path paired with the path of the copy.
 */
package com.zenrinex.merchant.utils.pictureselector

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

class PictureSelectorSandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener?) {

        val sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType);

        call?.onCallback(srcPath, sandboxPath)
    }
}
