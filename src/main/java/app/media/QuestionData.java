/*
 * Immutable holder for one question step: an id, an int title, a type that must not be null, and
 * generic data. Equality, hash code and text are all built from these four fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionData<T> {
    public final int id;
    public final int title;
    public final StepType type;
    public final T data;

    public QuestionData(int id, int title, StepType type, T data) {
        Intrinsics.checkNotNull(type, "type");
        this.id = id;
        this.title = title;
        this.type = type;
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTitle() {
        return this.title;
    }

    public final StepType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionData)) {
            return false;
        }
        QuestionData questionData = (QuestionData) other;
        if (this.id != questionData.id) {
            return false;
        }
        if (this.title != questionData.title) {
            return false;
        }
        // type is compared by reference.
        if (this.type != questionData.type) {
            return false;
        }
        // data is compared through Intrinsics.areEqual, while the other three fields are compared
        // directly.
        if (!Intrinsics.areEqual(this.data, questionData.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, with id 2 and title 3, i = (2·31 + 3)·31 = 2015. Then type's hash is added,
        // the sum is multiplied by 31, and data's hash is added, or 0 when data is null.
        int i = ((this.id * 31) + this.title) * 31;
        int i2 = ((i + this.type.hashCode()) * 31) + ((this.data == null) ? 0 : this.data.hashCode());
        return i2;
    }

    @Override
    public String toString() {
        int i = this.id;
        int i2 = this.title;
        StepType stepType = this.type;
        Object obj = this.data;
        return "QuestionData(id=" + i + ", title=" + i2 + ", type=" + stepType + ", data=" + obj + ")";
    }
}
