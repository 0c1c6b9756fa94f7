package data;

import app.model.Attachment;
import app.model.KeyValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's static data, shipped with the code: the contacts (index 0 is the main contact), each
 * contact's avatar, the quick-reply questions of a conversation with their scripted replies, the
 * random replies, the default photos and the base URL of the current contact's photo assets.
 * Pictures live in the assets: contact i's folder is "contacts/0i", its photos are named
 * "0i" + n + ".jpg" (n = 0, 1, ...), and photo 0 is its avatar.
 */
public final class StaticRoster {

    /** Index of the contact whose photo folder the chat picks from. */
    public static final int currentContact = 0;

    /** Base of the current contact's photos: BASE_URL + "0<c><n>.jpg" is the asset contacts/0<c>/0<c><n>.jpg. */
    public static final String BASE_URL = "file:///android_asset/contacts/0" + currentContact + "/";

    private static final String[] NAMES = {
            "Nora Valen",
            "Theo Marsh",
            "Ida Brooks",
            "Felix Rowan",
            "Maya Lund",
            "Owen Hale",
    };

    /** Label of the current contact (contact 0). */
    public static final String currentLabel = NAMES[0];

    /** Same as currentLabel, the name the chat compares a sender's caption with. */
    public static final String currentName = currentLabel;

    /** Photos used when the current contact's photo folder is empty (at least four). */
    public static final String[] defaultPhotos = {
            "file:///android_asset/photos/default_0.png",
            "file:///android_asset/photos/default_1.png",
            "file:///android_asset/photos/default_2.png",
            "file:///android_asset/photos/default_3.png",
    };

    /**
     * Quick-reply scripts, one per conversation: each entry is (question, scripted reply). The
     * reply "robotPhoto" means: answer with a photo of the contact.
     */
    private static final String[][][] SCRIPTS = {
            {
                    {"Hi! How are you?", "Hi! I'm good, thanks. What about you?"},
                    {"What are you doing today?", "Just finished work, now relaxing a bit."},
                    {"Can you send me a photo?", "robotPhoto"},
                    {"Do you like music?", "Yes, I listen to something every day."},
                    {"Can we talk later?", "Sure, call me whenever you want!"},
            },
    };

    /** Replies the contact sends at random. */
    private static final String[] RANDOM_REPLIES = {
            "Nice!",
            "Ha ha, that's funny.",
            "Really? Tell me more.",
            "I like it!",
            "Looks great.",
            "Talk to you soon.",
    };

    private StaticRoster() {
    }

    /**
     * The contact list as a new list: the contacts, entry i being (name, i), so that a contact's
     * index is its position in the list, then an ad slot (Attachment()), shown as a native-ad row.
     */
    public static ArrayList<Attachment> getContacts() {
        ArrayList<Attachment> contacts = new ArrayList<>(getAttachments());
        contacts.add(new Attachment());
        return contacts;
    }

    /** The contacts without the ad slots, as a new list; entry i is (name, i). */
    public static List<Attachment> getAttachments() {
        ArrayList<Attachment> contacts = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            contacts.add(new Attachment(NAMES[i], i));
        }
        return contacts;
    }

    /** Avatar URL of contact i (its photo 0). */
    public static String getImage(int i) {
        return "file:///android_asset/contacts/0" + i + "/0" + i + "0.jpg";
    }

    /** Same as getImage(i). */
    public static String avatarFor(int i) {
        return getImage(i);
    }

    /** Same as getImage(i). */
    public static String getPhotoUrl(int i) {
        return getImage(i);
    }

    /** Avatar URL shown beside a message received from contact i. */
    public static String getSender(int i) {
        return getImage(i);
    }

    /** Same as getSender(i). */
    public static String getSenderName(int i) {
        return getSender(i);
    }

    /** The (question, reply) pairs of conversation i, as a new list. */
    public static ArrayList<KeyValue> getQuestions(int i) {
        ArrayList<KeyValue> questions = new ArrayList<>();
        for (String[] pair : SCRIPTS[i]) {
            questions.add(new KeyValue(pair[0], pair[1]));
        }
        return questions;
    }

    /** Same as getQuestions(i): one quick-reply button per question. */
    public static List<KeyValue> getButtons(int i) {
        return getQuestions(i);
    }

    /** Same as getQuestions(i): entry n's second value is the reply to question n. */
    public static List<KeyValue> getMessages(int i) {
        return getQuestions(i);
    }

    /** The random replies, as a new list. */
    public static List<String> getMessages() {
        return new ArrayList<>(Arrays.asList(RANDOM_REPLIES));
    }
}
