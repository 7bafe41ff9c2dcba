/*
 * Keeps one shared instance that carries a single room-id callback, so the code that sets the
 * listener and the code that reads it work on the same object. Setting a new listener replaces the
 * previous one.
 */
package com.tencent.liteav.trtccalling.model.impl;

public class SpecialistAddRoom {

    /**
     * Declared volatile so that a thread passing the unlocked first null check never sees a partly
     * built instance.
     */
    private static volatile SpecialistAddRoom doctorAddRoom;

    private OnCallingListener onCallingListener;

    private SpecialistAddRoom() {
    }

    public interface OnCallingListener{

        void roomIdCallback(final String roomid);
    }

    public static SpecialistAddRoom getInstance() {
        if (doctorAddRoom == null) {
            synchronized (SpecialistAddRoom.class) {
                if (doctorAddRoom == null) {
                    doctorAddRoom = new SpecialistAddRoom();
                }
            }
        }
        return doctorAddRoom;
    }

    public OnCallingListener getOnCallingListener() {
        return onCallingListener;
    }

    public void setOnCallingListener(OnCallingListener onCallingListener) {
        this.onCallingListener = onCallingListener;
    }

}
