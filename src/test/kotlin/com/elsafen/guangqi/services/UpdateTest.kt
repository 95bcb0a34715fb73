/*
 * Checks the update prompt the sign-in screen shows after asking the server for the newest
 * release. Before each test, the server's current release record is read through the API and kept
 * in current. After each test, screens are closed, the RxJava hooks are reset and that record is
 * seeded back, so release() can overwrite it freely. release() publishes a record some version
 * codes ahead of the installed app, with the forced and in-app-download flags it is given.
 * updateDialog() waits for the single shown dialog that holds the update layout.
 */
package com.elsafen.guangqi.services

import android.app.Dialog
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.circle.CircleSupport
import com.elsafen.guangqi.ui.activity.LoginActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** The sign-in screen asks for the newest release and offers a newer one. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest : CircleSupport() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in rememberTheRelease before every test and written back to the server in
     * restoreTheRelease.
     */
    private lateinit var current: Map<String, Any?>

    @Before
    fun rememberTheRelease() {
        Backend.startApp()
        // Keeps only the "data" object of the version reply. A fastjson JSONObject is a Map, so it
        // can be seeded back unchanged.
        current = JSON.parseObject(api().getAppVersion().blockingFirst().string()).getJSONObject("data")
    }

    @After
    fun restoreTheRelease() {
        close()
        // Removes the IO scheduler override set by aReleaseThatIsNotNewerShowsNoDialog, so it
        // cannot leak into later tests.
        RxJavaPlugins.reset()
        // Seeded after close() and the reset, so the restored record is what the next test's
        // @Before reads.
        Backend.server.seed("release", current)
    }

    /** Publishes a release [ahead] version codes past the installed app; returns its apk url. */
    private fun release(ahead: Int, forced: Boolean, download: Boolean): String {
        // For example, if the installed code is 40 and ahead is 1, code is 41, the apk url ends in
        // /apk/guangqi-41.apk and the version name is 9.41. An ahead of 0 publishes the installed
        // version itself.
        val code = AppUtils.getAppVersionCode() + ahead
        val apk = Backend.server.baseUrl() + "/apk/guangqi-$code.apk"
        // Every value, including the Boolean flags, is sent as a string such as "true".
        Backend.server.seed("release", mapOf(
            "versionCode" to "$code", "versionName" to "9.$code", "appSize" to "12", "apkUrl" to apk, "appDes" to "修复",
            "Internalupdate" to "$download", "JumpToBrowserLinks" to "https://example.com/app", "forceToUpdate" to "$forced"
        ))
        return apk
    }

    /**
     * ShadowDialog lists every dialog shown so far; only those containing the update layout count.
     * updateDialog's single() fails if two update dialogs were shown.
     */
    private fun updateDialogs() = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.ll_need_update) != null }

    private fun updateDialog(): Dialog {
        waitUntil("the update dialog") { updateDialogs().isNotEmpty() }
        return updateDialogs().single()
    }

    /** Really on screen: the view and all its parents are visible. */
    private fun Dialog.shows(id: Int) = findViewById<View>(id).isShown

    @Test
    fun aForcedUpdateDownloadsTheApkAndHandsItToTheInstaller() {
        val apk = release(1, forced = true, download = true)
        // Robolectric's package manager has no installer. Registering an activity with a VIEW
        // filter for content URIs of the apk MIME type gives the install intent something to
        // resolve to.
        val installer = ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(installer)
            addIntentFilterForActivity(installer, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("content"); addDataType("application/vnd.android.package-archive")
            })
        }
        // as on a phone, Download/ lies on the external storage (Robolectric keeps it elsewhere)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val login = open(LoginActivity::class.java)
        val dialog = updateDialog()
        // A forced release shows the must-update section and hides the optional one.
        assertEquals(listOf(true, false), listOf(dialog.shows(R.id.ll_need_update), dialog.shows(R.id.ll_no_need)))
        // only 立即更新: neither 更新 nor 取消更新 (which closes the dialog), and no bar before the download
        assertEquals(listOf(false, false, false), listOf(R.id.btn_update, R.id.cancel_update, R.id.number_progress_bar).map { dialog.shows(it) })
        // A forced prompt cannot be cancelled, so back or an outside tap cannot dismiss it.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.ll_need_update).performClick()
        // the started download shows the bar in place of the buttons
        assertEquals(listOf(true, false, false), listOf(R.id.number_progress_bar, R.id.ll_need_update, R.id.ll_no_need).map { dialog.shows(it) })

        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Request ids in the shadow DownloadManager are scanned from 0 to requestCount inclusive,
        // keeping those that exist. single() then demands exactly one enqueued download.
        val request = (0L..downloads.requestCount).mapNotNull { downloads.getRequest(it) }.single()
        assertEquals(Uri.parse(apk), shadowOf(request).uri)
        // Marks the download successful and sends the completion broadcast; idling the main looper
        // lets the app's receiver handle it.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()

        // On completion the dialog closes and the sign-in screen starts the installer. The apk is
        // handed over through the app's FileProvider with the apk MIME type, and it keeps the file
        // name of the download's destination.
        assertFalse(dialog.isShowing)
        val install = shadowOf(login).nextStartedActivity
        assertEquals("com.elsafen.guangqi.fileprovider", install.data!!.authority)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(shadowOf(request).destination.lastPathSegment, install.data!!.lastPathSegment)
    }

    @Test
    fun anOptionalUpdateOpensTheBrowserOrIsPutOff() {
        // With download false, the update button is expected to send the user to
        // JumpToBrowserLinks instead of downloading.
        release(1, forced = false, download = false)
        val login = open(LoginActivity::class.java)
        val dialog = updateDialog()
        assertEquals(listOf(false, true), listOf(dialog.shows(R.id.ll_need_update), dialog.shows(R.id.ll_no_need)))
        // An optional release shows both the update and the cancel buttons, and no progress bar.
        assertEquals(listOf(true, true, false), listOf(R.id.btn_update, R.id.cancel_update, R.id.number_progress_bar).map { dialog.shows(it) })
        dialog.findViewById<View>(R.id.btn_update).performClick()
        // The started intent's data is the browser link from the seeded release.
        assertEquals(Uri.parse("https://example.com/app"), shadowOf(login).nextStartedActivity.data)
        dialog.findViewById<View>(R.id.cancel_update).performClick()
        // Cancelling closes the dialog for an optional release.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aReleaseThatIsNotNewerShowsNoDialog() {
        // An ahead of 0 publishes the installed version code. Even with forced and download set,
        // no prompt may appear.
        release(0, forced = true, download = true)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // the version check answers before the screen is up
        open(LoginActivity::class.java)
        // With IO work run inline, idling the main looper is enough for any dialog to have been
        // shown, so an empty list means none was.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Dialog>(), updateDialogs())
    }
}
