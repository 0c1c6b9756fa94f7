/*
 * Runnable that appends one photo message to the chat adapter of the activity held by a
 * quick-reply handler, then refreshes the chat view. The photo comes from entry index of message
 * list 0 in StaticRoster. The marker value "robotPhoto" switches to a photo supplied by the
 * activity or, failing that, to a random default photo.
 */
package com.belvetor.belvetor.Activities;

import data.StaticRoster;

import app.model.Message2;

import java.util.Random;

/**
 * Subtask: Add photo message to chat view.
 */
public final class PhotoMessageTask implements Runnable {
	public final ChatActivity.QuickReplyHandler owner;
	public final int index;

	public PhotoMessageTask(ChatActivity.QuickReplyHandler owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void run() {
		final String[] STATIC_PHOTOS = StaticRoster.defaultPhotos;
		ChatActivity activity = owner.activity;
		int i = ChatActivity.clickCount;
		String url = StaticRoster.getMessages(0).get(index).second;
		if (url.equals("robotPhoto")) {
			// A result of "0" means the activity offered no photo; pickRandomPhoto is called a
			// second time to build the message itself.
			if(!activity.pickRandomPhoto().equals("0")){
				activity.chatAdapter.addMessage(new Message2(activity.pickRandomPhoto(), 2, StaticRoster.getSender(0), 0));
				activity.refreshChatView();
			}else{
				String randomUrl;
				try {
					Random ran = new Random();
					// nextInt(4) yields 0 to 3, so defaultPhotos needs at least four entries; a
					// shorter array throws, and the catch falls back to entry 0.
					randomUrl = STATIC_PHOTOS[ran.nextInt(4)];
				} catch (Exception e) {
					randomUrl = STATIC_PHOTOS[0];
				}
				activity.chatAdapter.addMessage(new Message2(randomUrl, 2, StaticRoster.getSender(0)));
				activity.refreshChatView();
			}
		} else {
			activity.chatAdapter.addMessage(new Message2(url, 2, StaticRoster.getSender(0)));
			activity.refreshChatView();
		}
	}
}
