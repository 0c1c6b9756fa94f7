/*
 * Robolectric tests of ChatActivity, each opened from the main screen through ScreenSteps, whose
 * helpers click, read the top dialog and move the main looper's clock with advance(ms). Contact
 * 0's scripts come from StaticRoster. Each sent message has level 1 and each reply level 2, and
 * replies arrive after a delay, so the tests advance time between a click and the reply they
 * check. ChatActivity.clickCount is static and counts used questions, which is why setUp seeds it
 * with a stale value.
 */
package com.belvetor.belvetor.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetor.belvetor.R;
import com.belvetor.belvetor.ScreenSteps;
import com.belvetor.belvetor.Waiting.WaitingCall;
import com.belvetor.belvetor.Waiting.WaitingVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.model.KeyValue;
import app.model.Message2;
import data.StaticRoster;

import static com.belvetor.belvetor.ScreenSteps.advance;
import static com.belvetor.belvetor.ScreenSteps.click;
import static com.belvetor.belvetor.ScreenSteps.dialog;
import static com.belvetor.belvetor.ScreenSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat's jobs, each from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    private ScreenSteps steps;
    private ChatActivity chat;

    @Before
    public void setUp() throws Exception {
        steps = new ScreenSteps();
        // clickCount is static: a new chat screen starts it again, whatever an earlier one left.
        ChatActivity.clickCount = 3;
        click(steps.main(), R.id.chat);
        // follow returns the chat screen started by the click; the assert then proves the new chat
        // zeroed the seeded 3.
        chat = steps.follow(ChatActivity.class);
        assertEquals(0, ChatActivity.clickCount);
    }

    /** The quick-reply button of question i. */
    private View question(int i) {
        // RecyclerView binds only rows on screen, and findViewHolderForAdapterPosition gives null
        // for the others, so the list scrolls to row i and idles before the lookup.
        chat.questionList.scrollToPosition(i);
        idle();
        RecyclerView.ViewHolder button = chat.questionList.findViewHolderForAdapterPosition(i);
        assertNotNull("question button " + i, button);
        return button.itemView.findViewById(R.id.button_sender);
    }

    private Message2 last() {
        List<Message2> messages = chat.chatAdapter.messages;
        // The newest message is at the end of the adapter's list; on an empty chat this throws.
        return messages.get(messages.size() - 1);
    }

    private String status() {
        return chat.typingText.getText().toString();
    }

    @Test
    public void quickRepliesGetTheScriptedRepliesThenRepeatResetsTheChat() {
        // The chat shows contact 0's label as its title.
        assertEquals(StaticRoster.getContacts().get(0).label, chat.nameText.getText().toString());
        List<KeyValue> script = StaticRoster.getQuestions(0);
        for (int i = 0; i < script.size(); i++) {
            assertEquals(View.VISIBLE, chat.questionList.getVisibility());
            question(i).performClick();
            idle();
            assertEquals(script.get(i).first, last().type);
            assertEquals(1, last().level);
            // Timing of one reply: 800 ms after the click the status reads typing; after 2200 ms
            // more (3000 in all) the level-2 reply is in and the status reads online again.
            advance(800);
            assertEquals(chat.getString(R.string.chat_typing), status());
            advance(2200);
            Message2 reply = last();
            assertEquals(2, reply.level);
            // The script's second value is the expected reply type, except robotPhoto, which
            // arrives as a picture titled like 0012.jpg.
            if (script.get(i).second.equals("robotPhoto")) {
                // A picture of contact 0's photos (assets contacts/00).
                assertEquals("picture", reply.type);
                assertTrue(reply.title, reply.title.matches("00\\d+\\.jpg"));
            } else {
                assertEquals(script.get(i).second, reply.type);
            }
            assertEquals(chat.getString(R.string.chat_online), status());
        }
        // Every question used: the repeat button instead of the questions.
        assertEquals(View.GONE, chat.questionList.getVisibility());
        // The repeat button replaces the question list only once every question is used.
        assertEquals(View.VISIBLE, chat.replyButton.getVisibility());

        // "No" keeps the chat as it is.
        click(chat, R.id.repeat);
        dialog().findViewById(R.id.dialog_no).performClick();
        idle();
        assertNull(dialog());
        // Each question adds two messages, its own and the reply, so after "no" the count stays at
        // 2 × questions.
        assertEquals(2 * script.size(), chat.chatAdapter.getItemCount());
        click(chat, R.id.repeat);
        Dialog confirm = dialog();
        assertNotNull(confirm);
        assertEquals(chat.getString(R.string.dialogue_content_reply),
                ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        // "Yes" clears the messages and the counter at once; the questions are back after 1000 ms.
        confirm.findViewById(R.id.dialog_yes).performClick();
        idle();
        assertEquals(0, ChatActivity.clickCount);
        assertEquals(0, chat.chatAdapter.getItemCount());
        advance(1000);
        assertEquals(View.VISIBLE, chat.questionList.getVisibility());
        assertEquals(View.GONE, chat.replyButton.getVisibility());
        assertEquals(script.size(), chat.questionAdapter.getItemCount());
    }

    @Test
    public void cameraAsksPermissionThenATakenPhotoIsSentAndAnswered() {
        // Without the camera permission the click shows a toast and requests the permission with
        // code 21; a denied result only shows another toast.
        click(chat, R.id.camera);
        assertEquals("You need permission.", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest request = shadowOf(chat).getLastRequestedPermission();
        assertEquals(21, request.requestCode);
        chat.onRequestPermissionsResult(21, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());

        // A camera app is installed; the user grants the permission.
        installCamera();
        // The grant is made before the result arrives, so the chat's check passes and it goes on
        // to open the camera.
        shadowOf(steps.app).grantPermissions(Manifest.permission.CAMERA);
        chat.onRequestPermissionsResult(21, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("Open Camera"));
        Intent capture;
        // Each call takes the oldest recorded start-for-result off the list; the loop discards
        // intents until the image-capture one.
        do {
            // the system's permission requests come first
            capture = shadowOf(chat).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction()));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The output target is a content Uri, while photoPath keeps the path later used as the
        // message title.
        assertEquals("content", ((android.net.Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        assertNotNull(chat.photoPath);

        // The result carries no data, so the message title can only come from the path the chat
        // stored when it sent the capture intent.
        shadowOf(chat).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
        assertEquals("picture", last().type);
        assertEquals(chat.photoPath, last().title);
        assertEquals(1, last().level);
        // A tap on the picture opens the viewer; close closes it.
        idle();
        // The chat was empty, so position 0 is the photo just sent.
        holders.SentChatHolder row = (holders.SentChatHolder) chat.chatList.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        // The picture view is checked as visible only after 6000 ms.
        advance(6000);
        assertEquals(View.VISIBLE, row.pictureView.getVisibility());
        row.pictureView.performClick();
        idle();
        Dialog viewer = dialog();
        assertNotNull(viewer.findViewById(R.id.viewer));
        viewer.findViewById(R.id.close).performClick();
        idle();
        assertNull(dialog());
        // The contact answers with a level-2 message whose type is one of
        // StaticRoster.getMessages().
        advance(3000);
        assertEquals(2, last().level);
        assertTrue(last().type, StaticRoster.getMessages().contains(last().type));
    }

    private void installCamera() {
        // An implicit capture intent resolves only to activities whose filter has both the action
        // and CATEGORY_DEFAULT, so this registers a camera activity with both.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(steps.app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(steps.app.getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    @Test
    public void aPhotoTakenWhileTheChatWasRecreatedIsStillSent() {
        installCamera();
        steps.grantCamera();
        click(chat, R.id.camera);
        String path = chat.photoPath;
        assertNotNull(path);
        // The system recreates the chat while the camera app is in front.
        Bundle state = new Bundle();
        // Saves state as the system does before recreating an activity; the new instance is built
        // from the same intent and this bundle.
        new Instrumentation().callActivityOnSaveInstanceState(chat, state);
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, chat.getIntent()).setup(state).get();
        // The new instance never sent the capture, so the path it sends with request code 21 must
        // have come through the saved bundle.
        again.onActivityResult(21, Activity.RESULT_OK, null);
        idle();
        List<Message2> messages = again.chatAdapter.messages;
        assertEquals(path, messages.get(messages.size() - 1).title);
    }

    @Test
    public void callAndVideoOpenTheirScreensAndBackAsksBeforeLeaving() throws Exception {
        click(chat, R.id.video);
        Intent video = steps.nextScreen();
        assertEquals(WaitingVideo.class.getName(), video.getComponent().getClassName());
        // The video screen gets contact index 0; the -1 default makes a missing extra fail.
        assertEquals(0, video.getIntExtra("EXTRA_INCOMING_VIDEO", -1));

        // Back opens a confirmation: "no" closes it and starts nothing, "yes" goes to the main
        // screen and finishes the chat.
        chat.onBackPressed();
        idle();
        Dialog confirm = dialog();
        assertEquals(chat.getString(R.string.dialogue_content_chat),
                ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        confirm.findViewById(R.id.dialog_no).performClick();
        idle();
        assertNull(dialog());
        assertNull(steps.nextScreen());
        chat.onBackPressed();
        idle();
        dialog().findViewById(R.id.dialog_yes).performClick();
        assertEquals(MainActivity.class.getName(), steps.nextScreen().getComponent().getClassName());
        assertTrue(chat.isFinishing());

        // The old chat is finishing, so a new one is opened from the main screen to test the call
        // button.
        click(steps.main(), R.id.chat);
        chat = steps.follow(ChatActivity.class);
        click(chat, R.id.calls);
        Intent call = steps.nextScreen();
        assertEquals(WaitingCall.class.getName(), call.getComponent().getClassName());
        assertEquals(0, call.getIntExtra("EXTRA_WAITING", -1));
        // The call button also finishes the chat.
        assertTrue(chat.isFinishing());
    }

    @Test
    public void thePanelSwitchesOnlyAfterTheLastQuestion() {
        // Each button hides once clicked. The list gives way to the repeat button only after the
        // last one, when clickCount equals the count.
        int count = StaticRoster.getButtons(0).size();
        for (int i = 0; i < count; i++) {
            assertEquals(View.VISIBLE, chat.questionList.getVisibility());
            assertEquals(View.GONE, chat.replyButton.getVisibility());
            question(i).performClick();
            idle();
            assertEquals(View.GONE, question(i).getVisibility());
        }
        assertEquals(count, ChatActivity.clickCount);
        assertEquals(View.GONE, chat.questionList.getVisibility());
        assertEquals(View.VISIBLE, chat.replyButton.getVisibility());
    }

    @Test
    public void theResetDropsPendingRepliesAndBringsBackEveryQuestion() {
        int count = StaticRoster.getButtons(0).size();
        // Every question is clicked without advancing the clock, so replies are still scheduled
        // when the reset comes.
        for (int i = 0; i < count; i++) {
            question(i).performClick();
        }
        idle();
        // Every question sent; the later replies are still on their way.
        assertTrue(chat.chatAdapter.getItemCount() < 2 * count);
        click(chat, R.id.repeat);
        dialog().findViewById(R.id.dialog_yes).performClick();
        idle();
        assertNull(dialog());
        assertEquals(0, ChatActivity.clickCount);
        assertEquals(0, chat.chatAdapter.getItemCount());
        // During the reset a loading layout covers the empty chat list.
        assertEquals(View.VISIBLE, chat.loadingLayout.getVisibility());
        assertEquals(View.GONE, chat.chatList.getVisibility());
        // 3500 ms is past the 3000 ms reply delay, yet none of the scheduled replies arrives after
        // the reset.
        advance(3500);
        // The replies that were on their way never arrive; the questions are all back.
        assertEquals(0, chat.chatAdapter.getItemCount());
        assertEquals(View.GONE, chat.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, chat.chatList.getVisibility());
        assertEquals(View.VISIBLE, chat.questionList.getVisibility());
        assertEquals(View.GONE, chat.replyButton.getVisibility());
        assertEquals(count, chat.questionAdapter.getItemCount());
        assertEquals(View.VISIBLE, question(0).getVisibility());
    }

    @Test
    public void aPhotoQuestionIsAnsweredWithAPictureAndAnyOtherWithItsText() {
        List<KeyValue> script = StaticRoster.getMessages(0);
        for (int i = 0; i < script.size(); i++) {
            // Runs the reply task for question i directly on this thread, so the reply is in the
            // adapter at once with no clock to advance; its payload is contact 0's sender.
            new PhotoMessageTask(chat.questionAdapter.listener, i).run();
            Message2 reply = last();
            assertEquals(2, reply.level);
            assertEquals(StaticRoster.getSender(0), reply.payload);
            if (script.get(i).second.equals("robotPhoto")) {
                assertEquals("picture", reply.type);
                assertTrue(reply.title, reply.title.matches("00\\d+\\.jpg"));
            } else {
                assertEquals(script.get(i).second, reply.type);
                // Text replies carry no title; only pictures do.
                assertNull(reply.title);
            }
        }
    }
}
