package com.jalrelor.miaokaigong.contactrecord;

import com.jalrelor.miaokaigong.R;

import lambdas.MergedLambda;

/**
 * Contact record tabs. Each constant keeps the string resource id given to its constructor, and
 * getNameRes returns it unchanged.
 */
public enum ContactRecordTab {

    JOB(R.string.contact_record_tab_job),
    WORKER(R.string.contact_record_tab_worker),
    MATERIAL(R.string.contact_record_tab_material);

    public static final kotlin.enums.c_2 entries;

    private final int nameRes;

    static {
        // The entries list is created once, when the enum class is initialized.
        MergedLambda entriesSource = new MergedLambda(5);
        entries = new kotlin.enums.c_2<>(entriesSource);
    }

    ContactRecordTab(int nameRes) {
        this.nameRes = nameRes;
    }

    public static kotlin.enums.a_2<ContactRecordTab> getEntries() {
        return entries;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
