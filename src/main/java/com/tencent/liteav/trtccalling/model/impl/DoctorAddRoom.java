/*
 * Holds one process-wide OnCallingListener: setting a listener replaces the last one, and
 * getOnCallingListener returns null until one is set.
 */
package com.tencent.liteav.trtccalling.model.impl;

public class DoctorAddRoom {

    private static volatile DoctorAddRoom doctorAddRoom;

    private OnCallingListener onCallingListener;

    private DoctorAddRoom() {
    }

    public interface OnCallingListener{

        void roomIdCallback(final String roomid);
    }

    public static DoctorAddRoom getInstance() {
        // Double-checked locking: the volatile field lets a thread see a fully built instance
        // without the lock, and the second check keeps two threads from each creating one.
        if (doctorAddRoom == null) {
            synchronized (DoctorAddRoom.class) {
                if (doctorAddRoom == null) {
                    doctorAddRoom = new DoctorAddRoom();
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
