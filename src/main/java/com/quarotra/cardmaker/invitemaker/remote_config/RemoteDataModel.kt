/*
 * Holds one RemoteModel per named key, which Gson fills from JSON by matching the @SerializedName
 * key on each constructor parameter. Every parameter defaults to RemoteModel(""), so on the JVM
 * Kotlin also emits a no-argument constructor, and a key missing from the JSON keeps that default
 * instead of becoming null. The fields stay private and are read only through the get methods.
 * equals and hashCode walk the same fifteen fields in the same order, so the two agree.
 */
package com.quarotra.cardmaker.invitemaker.remote_config

import com.admobads.data.RemoteModel
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equality and hashing come only from the
 * hand-written overrides below, and there is no generated copy or componentN.
 */
class RemoteDataModel(

    @SerializedName("HomeBottom") private val HomeBottom: RemoteModel = RemoteModel(""),
    @SerializedName("HomeTop") private val HomeTop: RemoteModel = RemoteModel(""),
    @SerializedName("DrawerTop") private val DrawerTop: RemoteModel = RemoteModel(""),
    @SerializedName("PreviewBottom") private val PreviewBottom: RemoteModel = RemoteModel(""),
    @SerializedName("MyWorkTop") private val MyWorkTop: RemoteModel = RemoteModel(""),
    @SerializedName("MyWorkBottom") private val MyWorkBottom: RemoteModel = RemoteModel(""),
    @SerializedName("BackgroundBirthdayTop") private val BackgroundBirthdayTop: RemoteModel = RemoteModel(""),
    @SerializedName("BackgroundWeddingTop") private val BackgroundWeddingTop: RemoteModel = RemoteModel(""),
    @SerializedName("TemplateTop") private val TemplateTop: RemoteModel = RemoteModel(""),
    @SerializedName("TemplateBottom") private val TemplateBottom: RemoteModel = RemoteModel(""),
    @SerializedName("EditorBottom") private val EditorBottom: RemoteModel = RemoteModel(""),
    @SerializedName("FormBottom") private val FormBottom: RemoteModel = RemoteModel(""),
    @SerializedName("FormTop") private val FormTop: RemoteModel = RemoteModel(""),
    @SerializedName("Help") private val Help: RemoteModel = RemoteModel(""),
    @SerializedName("Language") private val Language: RemoteModel = RemoteModel("")) {

    /**
     * Two instances are equal only when all fifteen fields match under RemoteModel's own equals,
     * and the first field that differs ends the comparison with false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This check also rejects null, and because the class is final, only RemoteDataModel
        // instances get past it.
        if (other !is RemoteDataModel) return false

        if (HomeBottom != other.HomeBottom) return false
        if (HomeTop != other.HomeTop) return false
        if (DrawerTop != other.DrawerTop) return false
        if (PreviewBottom != other.PreviewBottom) return false
        if (MyWorkTop != other.MyWorkTop) return false
        if (MyWorkBottom != other.MyWorkBottom) return false
        if (BackgroundBirthdayTop != other.BackgroundBirthdayTop) return false
        if (BackgroundWeddingTop != other.BackgroundWeddingTop) return false
        if (TemplateTop != other.TemplateTop) return false
        if (TemplateBottom != other.TemplateBottom) return false
        if (EditorBottom != other.EditorBottom) return false
        if (FormBottom != other.FormBottom) return false
        if (FormTop != other.FormTop) return false
        if (Help != other.Help) return false
        if (Language != other.Language) return false

        return true
    }

    /**
     * Folds the field hashes with the usual 31 multiplier, in the same order that equals checks
     * them, so equal instances hash alike as long as RemoteModel's hashCode agrees with its
     * equals. For example, if HomeBottom hashes to 1 and HomeTop to 2, the result after the second
     * step is 31 * 1 + 2 = 33. Larger sums wrap around in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = HomeBottom.hashCode()
        result = 31 * result + HomeTop.hashCode()
        result = 31 * result + DrawerTop.hashCode()
        result = 31 * result + PreviewBottom.hashCode()
        result = 31 * result + MyWorkTop.hashCode()
        result = 31 * result + MyWorkBottom.hashCode()
        result = 31 * result + BackgroundBirthdayTop.hashCode()
        result = 31 * result + BackgroundWeddingTop.hashCode()
        result = 31 * result + TemplateTop.hashCode()
        result = 31 * result + TemplateBottom.hashCode()
        result = 31 * result + EditorBottom.hashCode()
        result = 31 * result + FormBottom.hashCode()
        result = 31 * result + FormTop.hashCode()
        result = 31 * result + Help.hashCode()
        result = 31 * result + Language.hashCode()
        return result
    }

    override fun toString(): String {
        return ""
    }

    /**
     * Each get method returns the stored RemoteModel reference itself, and because the backing
     * fields are vals, every call returns the same object.
     */
    fun getHomeBottom(): RemoteModel {
        return HomeBottom
    }

    fun getHomeTop(): RemoteModel {
        return HomeTop
    }

    fun getDrawerTop(): RemoteModel {
        return DrawerTop
    }

    fun getPreviewBottom(): RemoteModel {
        return PreviewBottom
    }

    fun getMyWorkTop(): RemoteModel {
        return MyWorkTop
    }

    fun getMyWorkBottom(): RemoteModel {
        return MyWorkBottom
    }

    fun getBackgroundBirthdayTop(): RemoteModel {
        return BackgroundBirthdayTop
    }

    fun getBackgroundWeddingTop(): RemoteModel {
        return BackgroundWeddingTop
    }

    fun getTemplateTop(): RemoteModel {
        return TemplateTop
    }

    fun getTemplateBottom(): RemoteModel {
        return TemplateBottom
    }

    fun getEditorBottom(): RemoteModel {
        return EditorBottom
    }

    fun getFormBottom(): RemoteModel {
        return FormBottom
    }

    fun getFormTop(): RemoteModel {
        return FormTop
    }

    fun getHelp(): RemoteModel {
        return Help
    }

    fun getLanguage(): RemoteModel {
        return Language
    }


}
