/*
 * Describes one class with an id, a title, a student count and its list of TeacherBean entries,
 * and makes both levels Parcelable so a class can travel in an Intent or Bundle. writeToParcel and
 * the protected Parcel constructor form a pair that must keep the same field order and types. The
 * teacher list is written with writeTypedList and read back through TeacherBean.CREATOR, so the
 * nested class must stay Parcelable.
 */
package com.yd.rypyc.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * class_grades/getList: one class, its student count and its teachers.
 */
public class ClassModel implements Parcelable {

    private int id;
    private String title;
    private int count;
    private List<TeacherBean> teacher;

    /**
     * A public no-argument constructor builds an empty object; rebuilding from a Parcel goes
     * through the separate protected constructor.
     */
    public ClassModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TeacherBean> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<TeacherBean> teacher) {
        this.teacher = teacher;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.count);
        // writeTypedList writes the list size, or -1 when teacher is null, before the elements.
        // createTypedArrayList reads that back, so a null list returns as null and an empty one as
        // empty.
        dest.writeTypedList(this.teacher);
    }

    protected ClassModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.count = in.readInt();
        // For example, writing count before title while reading title first would read the int's
        // bytes as a string and corrupt every field after it.
        this.teacher = in.createTypedArrayList(TeacherBean.CREATOR);
    }

    /**
     * The system calls createFromParcel to rebuild a ClassModel on the receiving side and newArray
     * when it needs a typed array. The field must be public static final and named CREATOR to be
     * found.
     */
    public static final Creator<ClassModel> CREATOR = new Creator<ClassModel>() {
        @Override
        public ClassModel createFromParcel(Parcel source) {
            return new ClassModel(source);
        }

        @Override
        public ClassModel[] newArray(int size) {
            return new ClassModel[size];
        }
    };

    /**
     * One teacher of the class; teacher_position is the position name.
     */
    public static class TeacherBean implements Parcelable {
        private int id;
        private String username;
        private String mobile;
        private String teacher_position;

        public TeacherBean() {
        }

        /**
         * Builds a teacher without a mobile, which stays null until setMobile. writeString accepts
         * the null, and readString returns it as null.
         */
        public TeacherBean(int id, String username, String teacher_position) {
            this.id = id;
            this.username = username;
            this.teacher_position = teacher_position;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTeacher_position() {
            return teacher_position;
        }

        public void setTeacher_position(String teacher_position) {
            this.teacher_position = teacher_position;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads the fields back in this same order.
            dest.writeInt(this.id);
            dest.writeString(this.username);
            dest.writeString(this.mobile);
            dest.writeString(this.teacher_position);
        }

        /**
         * Reads one int followed by three strings, so a new field must be added at the same
         * position in both this constructor and writeToParcel.
         */
        protected TeacherBean(Parcel in) {
            this.id = in.readInt();
            this.username = in.readString();
            this.mobile = in.readString();
            this.teacher_position = in.readString();
        }

        /**
         * ClassModel's Parcel constructor uses this through createTypedArrayList, so renaming or
         * removing it breaks the outer class as well.
         */
        public static final Creator<TeacherBean> CREATOR = new Creator<TeacherBean>() {
            @Override
            public TeacherBean createFromParcel(Parcel source) {
                return new TeacherBean(source);
            }

            @Override
            public TeacherBean[] newArray(int size) {
                return new TeacherBean[size];
            }
        };
    }
}
