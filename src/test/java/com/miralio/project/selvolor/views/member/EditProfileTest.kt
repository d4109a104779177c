package com.miralio.project.selvolor.views.member

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.miralio.project.selvolor.StartHarness
import com.miralio.project.selvolor.views.dialog.MediaOptionDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.net.URL

/** Edit profile, from the member tab: nickname and avatar, saved on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    @Test
    fun editProfileChangesNicknameAndAvatarOnTheStandIn(): Unit = MemberSession("alice").use { s ->
        s.openMemberTab().binding.profileImage.performClick()
        val editor = s.awaitPage<MemberEditFragment>()
        // The page gets the stored user info, then the latest refreshed one; each sets the name at
        // the next rebind, so the test types once both are in.
        assertTrue(StartHarness.idleUntil { editor.binding.etInput.text.toString() == "Alice" && !editor.binding.hasPendingBindings() })
        StartHarness.settle(300)
        assertTrue(StartHarness.idleUntil { !editor.binding.hasPendingBindings() })

        // A name with a space is refused: the save button stays off.
        editor.binding.etInput.setText("Ali ce")
        StartHarness.settle(100)
        assertFalse(editor.binding.tvName.isEnabled)
        editor.binding.etInput.setText("Alicia")
        StartHarness.settle(100)
        assertTrue(editor.binding.tvName.isEnabled)

        // The avatar: album, picked image, crop (the test plays the picker and the crop app).
        editor.binding.ivAvatar.performClick()
        StartHarness.settle(100)
        val sheet = editor.childFragmentManager.fragments.filterIsInstance<MediaOptionDialog>().single()
        sheet.requireView().findViewById<android.view.View>(com.miralio.project.selvolor.R.id.media_option_use_album).performClick()
        val activity = shadowOf(s.activity)
        lateinit var picker: org.robolectric.shadows.ShadowActivity.IntentForResult
        assertTrue(StartHarness.idleUntil { activity.peekNextStartedActivityForResult() != null })
        picker = activity.nextStartedActivityForResult
        // The picked picture is one the device's media store holds.
        val picked = RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })!!
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(StartHarness.idleUntil { activity.peekNextStartedActivityForResult() != null })
        val crop = activity.nextStartedActivityForResult
        assertEquals("com.android.camera.action.CROP", crop.intent.action)
        assertEquals(picked, crop.intent.data)
        @Suppress("DEPRECATION")
        val output = crop.intent.getParcelableExtra<Uri>("output")!!
        val picture = byteArrayOf(1, 2, 3, 4, 5)
        // The crop app writes the picture; the avatar preview and the storage upload each read it
        // through the app's resolver.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(output) { ByteArrayInputStream(picture) }
        activity.receiveResult(crop.intent, Activity.RESULT_OK, null)
        assertTrue(StartHarness.idleUntil { editor.cropImageUri == output })

        editor.binding.tvName.performClick()
        assertTrue(StartHarness.idleUntil { s.serverUser().nickname == "Alicia" })
        val avatar = s.serverUser().avatarUrl!!
        assertTrue(avatar, avatar.contains("storage/users/alice/picture/"))
        assertArrayEquals(picture, URL(avatar).openStream().use { it.readBytes() })
        // Saved: the editor closes.
        s.awaitPage<com.miralio.project.selvolor.views.GuideFragment>()
    }
}
