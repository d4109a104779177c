package com.miralio.project.selvolor.views.question

import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import backend.Payments
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import app.selvolor.coroutines2.QaReplyAdapter
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.StartHarness
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.core.os.BundleCompat
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.views.appointment.BookingFragment
import com.miralio.project.selvolor.views.dialog.TeacherProductOptionDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** Q&A: the square, asking and confirming, my questions, the reply chat, the tarot pick, media. */
@RunWith(RobolectricTestRunner::class)
class QATest {

    /** The wordings of the questions a list (the square or my questions) holds. */
    private fun wordings(adapter: app.selvolor.coroutines2.QaListAdapter) = adapter.snapshot().items.map { it.wording }

    @Test
    fun askFromTheSquareSpendsDiamondsAndShowsUnderMyQuestions() = QASession("alice", Payments::aliceWithBookings).use { s ->
        val square = s.openQaTab()
        // The square lists the answered questions of the stand-in (bob's, answered by Master Lin), each row with its wording.
        assertTrue(StartHarness.idleUntil { s.texts(square.binding.root).any { it.contains("Is this a good year to move on?") } })

        square.binding.ivQuickQa.performClick()
        val form = s.awaitPage<QASubmitFragment>()
        assertTrue(StartHarness.idleUntil { form.viewModel.themes.value.isNotEmpty() })
        form.binding.cardThree.performClick()
        // The astrolabe suggestions; one is put into the wording.
        assertTrue(StartHarness.idleUntil { form.binding.list.childCount == 3 })
        form.binding.list.getChildAt(1).performClick()
        assertEquals("Is this a good year to change jobs?", form.getDescriptionText())
        form.binding.emptyText.performClick()

        val confirm = s.awaitPage<QAConfirmFragment>()
        assertEquals("astrolabe", confirm.qaData?.roomType)
        val diamonds = s.serverUser().diamond!!
        confirm.binding.submitButton.performClick()
        // confirmAsk reached the stand-in: 30 diamonds spent; the success dialog leads to my questions.
        assertTrue(StartHarness.idleUntil { s.serverUser().diamond == diamonds - 30 })
        s.positive()
        val mine = s.awaitPage<MyQAFragment>()
        assertTrue(StartHarness.idleUntil { wordings(mine.qaAdapter).contains("Is this a good year to change jobs?") })
        // A row's close button asks before closing; a question paid in diamonds gets that warning.
        assertTrue(StartHarness.idleUntil { mine.view?.findViewById<View>(R.id.list_item_qa_question_close) != null })
        mine.requireView().findViewById<View>(R.id.list_item_qa_question_close).performClick()
        assertTrue(StartHarness.idleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
                mine.getString(R.string.qa_close_warning_for_diamond)
        })
        // No teacher has answered it yet: its first teacher avatar opens no chat, and the page says so.
        ShadowDialog.getLatestDialog().dismiss()
        mine.binding.recycler.findViewById<View>(R.id.list_item_qa_question_teacher1).performClick()
        assertTrue(StartHarness.idleUntil {
            ShadowToast.getTextOfLatestToast() == mine.getString(R.string.qa_reply_toast_invalid_data_detect_please_return)
        })
    }

    @Test
    fun askWithoutEnoughDiamondsOpensThePointStore() = QASession("bob").use { s ->
        s.openQaTab().binding.ivQuickQa.performClick()
        val form = s.awaitPage<QASubmitFragment>()
        form.binding.searchInput.setText("Why does my cat hide?")
        // No room type chosen yet: the form does not go on.
        form.binding.emptyText.performClick()
        StartHarness.settle(200)
        assertTrue(s.currentPage() is QASubmitFragment)
        form.binding.cardOne.performClick()
        form.binding.emptyText.performClick()

        val confirm = s.awaitPage<QAConfirmFragment>()
        assertEquals("pet_psychic", confirm.qaData?.roomType)
        confirm.binding.submitButton.performClick()
        // Bob has no diamonds and no free question: the stand-in answers 40302 and the point store opens.
        assertTrue(StartHarness.idleUntil { confirm.childFragmentManager.findFragmentByTag("StorePointFragment") != null })
        assertEquals(0, s.serverUser().diamond)
    }

    @Test
    fun replyChatSendsTextAndPhotoShowsTheTeachersReplyAndCloses() = QASession("bob").use { s ->
        // Bob's question q1, answered by Master Lin, from my questions.
        s.openQaTab().binding.ivPetCommunication.performClick()
        val mine = s.awaitPage<MyQAFragment>()
        assertTrue(StartHarness.idleUntil { mine.binding.recycler.findViewById<View>(R.id.list_item_qa_question_teacher1) != null })
        mine.binding.recycler.findViewById<View>(R.id.list_item_qa_question_teacher1).performClick()
        val reply = s.awaitPage<QAReplyFragment>()
        assertEquals("t1", reply.teacherId)
        assertTrue(StartHarness.idleUntil { s.texts(reply.binding.messageList).any { it.contains("Jupiter enters your tenth house") } })
        // The question card's toggle lets its title wrap.
        reply.binding.ivCardState.performClick()
        assertTrue(StartHarness.idleUntil { reply.binding.enabled == true && reply.binding.tvTitle.maxLines > 1 })

        reply.binding.etMessage.setText("Which month exactly?")
        reply.binding.btnSend.performClick()
        assertTrue(StartHarness.idleUntil { s.texts(reply.binding.messageList).contains("Which month exactly?") })

        // A photo from the picker goes to the storage stand-in, then into the thread.
        val photo = byteArrayOf(7, 7, 7, 7)
        val uri = TestMedia.put("photo.png", "image/png", photo)
        while (shadowOf(s.activity).nextStartedActivityForResult != null) Unit
        reply.binding.btnGallery.performClick()
        val picker = shadowOf(s.activity).nextStartedActivityForResult
        shadowOf(s.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        lateinit var photoUrl: String
        assertTrue(StartHarness.idleUntil {
            val last = s.thread("bob", "q1", "t1").let { it.getJSONObject(it.length() - 1) }
            last.optString("message_type") == "photo" && last.optString("photo_url").also { photoUrl = it }.isNotEmpty()
        })
        assertTrue(photo.contentEquals(URL(photoUrl).openStream().use { it.readBytes() }))

        // The photo row opens the media display.
        lateinit var photoView: View
        assertTrue(StartHarness.idleUntil {
            // The thread lists the oldest message first: the user scrolls down to the photo.
            reply.binding.messageList.scrollToPosition(lastRow(reply))
            (reply.binding.messageList.findViewHolderForAdapterPosition(lastRow(reply)) as? QaReplyAdapter.LocalMediaViewHolder)
                ?.binding?.rightImage?.also { photoView = it } != null
        })
        photoView.performClick()
        val media = s.awaitPage<QAMediaDisplayFragment>()
        assertEquals(photoUrl, media.mediaUrl)
        assertEquals(View.VISIBLE, media.binding.thumbnailImage.visibility)
        s.activity.onBackPressedDispatcher.onBackPressed()

        // Closing the question: the stand-in finishes it and the chat shows it closed.
        val back = s.awaitPage<QAReplyFragment>()
        back.binding.btnBack.performClick()
        s.positive()
        assertTrue(StartHarness.idleUntil { back.binding.visible == true })
        val q1 = s.callAs("bob", "GET", "v1/user/getUserQuestions?count=30&now_page=1").getJSONArray("data")
        assertEquals("finish", (0 until q1.length()).map { q1.getJSONObject(it) }.first { it.getString("question_id") == "q1" }.getString("status"))
    }

    @Test
    fun tarotPickSendsThreeCardsIntoTheChat() = QASession("bob").use { s ->
        // Master Lin invites Bob to pick cards.
        s.callAs("t1", "POST", "v1/question/reply", JSONObject().put("question_id", "q1").put("message_type", "draw_cards"))
        s.openQaTab().binding.ivPetCommunication.performClick()
        val mine = s.awaitPage<MyQAFragment>()
        assertTrue(StartHarness.idleUntil { mine.binding.recycler.findViewById<View>(R.id.list_item_qa_question_teacher1) != null })
        mine.binding.recycler.findViewById<View>(R.id.list_item_qa_question_teacher1).performClick()
        val reply = s.awaitPage<QAReplyFragment>()
        lateinit var pick: View
        assertTrue(StartHarness.idleUntil {
            reply.binding.messageList.findViewById<View>(R.id.iv_pick_cards)?.also { pick = it } != null
        })
        pick.performClick()

        val taro = s.awaitPage<TaroPickFragment>()
        val cards = taro.binding!!.recyclerCards
        assertTrue(StartHarness.idleUntil { cards.childCount == 3 })
        for (i in 0 until 3) {
            cards.getChildAt(i).findViewById<ImageView>(R.id.iv_card).performClick()
            StartHarness.settle(200)
            // The pick dialog: its own submit places the card.
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.btn_submit).performClick()
            StartHarness.settle(100)
        }
        assertEquals(3, taro.pickCount)
        assertTrue(taro.binding!!.btnSubmit.isEnabled)
        taro.binding!!.btnSubmit.performClick()

        // Back in the chat: the three cards went to the stand-in as the draw result and show there.
        val chat = s.awaitPage<QAReplyFragment>()
        assertTrue(StartHarness.idleUntil { chat.replyAdapterState.snapshot().items.any { it.messageType == "draw_cards_result" } })
        lateinit var result: JSONObject
        assertTrue(StartHarness.idleUntil {
            val last = s.thread("bob", "q1", "t1").let { it.getJSONObject(it.length() - 1) }
            (last.optString("message_type") == "draw_cards_result").also { if (it) result = last }
        })
        assertEquals(3, JSONArray(result.getString("body")).length())
    }

    @Test
    fun teacherSuggestsAProductInTheChatAndTheAskerOpensItsBooking() {
        val teacher = QASession("t1")
        teacher.let { s ->
            // Questions for me: vicky's open divination question, not yet answered; the asker's avatar opens the chat.
            s.openQaTab().binding.ivPetCommunication.performClick()
            val mine = s.awaitPage<MyQAFragment>()
            lateinit var avatar: View
            assertTrue(StartHarness.idleUntil {
                wordings(mine.qaAdapter).contains("Two flats, one near work and one near family.") &&
                    mine.binding.recycler.findViewById<View>(R.id.list_item_qa_question_user)?.also { avatar = it } != null
            })
            avatar.performClick()
            val reply = s.awaitPage<QAReplyFragment>()
            assertTrue(reply.isSelfTeacher && reply.binding.btnCamera.isShown)
            reply.binding.btnCamera.performClick()
            var dialog: TeacherProductOptionDialog? = null
            assertTrue(StartHarness.idleUntil {
                dialog = s.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .filterIsInstance<TeacherProductOptionDialog>().firstOrNull()
                dialog?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null
            })
            // t1's divination products; the picked one goes into the chat.
            assertEquals(listOf("p-t1-div-15"), dialog!!.adapter!!.products.map { it.productId })
            dialog!!.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertTrue(StartHarness.idleUntil { dialog!!.binding.emptyTextView.isEnabled })
            dialog!!.binding.emptyTextView.performClick()
            assertTrue(StartHarness.idleUntil {
                val last = s.thread("t1", "q3", "t1").let { if (it.length() == 0) null else it.getJSONObject(it.length() - 1) }
                last?.optString("message_type") == "product" && last.optString("body").contains("p-t1-div-15")
            })
            s.closeApp()
        }
        QASession("vicky", server = teacher.server).use { s ->
            s.openQaTab().binding.ivPetCommunication.performClick()
            val mine = s.awaitPage<MyQAFragment>()
            assertTrue(StartHarness.idleUntil { mine.binding.recycler.findViewById<View>(R.id.list_item_qa_question_teacher1) != null })
            mine.binding.recycler.findViewById<View>(R.id.list_item_qa_question_teacher1).performClick()
            val chat = s.awaitPage<QAReplyFragment>()
            // The asker has no suggest control; the product row opens its booking page.
            assertFalse(chat.binding.btnCamera.isShown)
            var row: QaReplyAdapter.ProductViewHolder? = null
            assertTrue(StartHarness.idleUntil {
                val list = chat.binding.messageList
                row = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? QaReplyAdapter.ProductViewHolder }
                row != null
            })
            row!!.itemView.performClick()
            val booking = s.awaitPage<BookingFragment>()
            assertEquals("p-t1-div-15", BundleCompat.getParcelable(booking.requireArguments(), "key", ConsultInfo::class.java)!!.productId)
        }
    }

    private fun lastRow(reply: QAReplyFragment): Int = reply.binding.messageList.adapter!!.itemCount - 1

    /** Files the picker hands back, served to the app's content resolver under content://qa.test/. */
    class TestMedia : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                addRow(arrayOf(uri.lastPathSegment, file(uri).length()))
            }
        override fun getType(uri: Uri) = types[uri.lastPathSegment]
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            private val dir = File(System.getProperty("java.io.tmpdir"), "qa-test-media").apply { mkdirs() }
            private val types = mutableMapOf<String, String>()
            private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)

            fun put(name: String, type: String, bytes: ByteArray): Uri {
                Robolectric.setupContentProvider(TestMedia::class.java, "qa.test")
                File(dir, name).writeBytes(bytes)
                types[name] = type
                val uri = Uri.parse("content://qa.test/$name")
                // The bytes themselves are read from a plain stream: closing a ParcelFileDescriptor
                // trips Robolectric's FileDescriptor interceptor on JDK 17 (java.io not opened).
                shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
                return uri
            }
        }
    }
}
