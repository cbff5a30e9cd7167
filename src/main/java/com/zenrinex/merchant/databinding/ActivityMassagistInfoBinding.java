/*
 * Builds a typed holder for the views of the activity_massagist_info layout, whose root is a
 * MultipleStatusView. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated root to bind; both paths end in bind. bind looks up each child by
 * its resource ID, gives up on the first ID that is not found, and otherwise passes every view to
 * the private constructor. The finished object only stores references and has no behaviour of its
 * own beyond getRoot.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.CircleImageView;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * 按摩师信息详情
 */
public final class ActivityMassagistInfoBinding implements ViewBinding {
    /**
     * The top-level view of the layout, kept private and exposed only through getRoot; bind fills
     * it by casting the view it was given, so it is the same object as multipleStatusView.
     */
    @NonNull
    private final MultipleStatusView rootView;

    /**
     * The fields below are filled only by the private constructor, which bind calls after it has
     * found all of them, so none of them is ever null on a built instance.
     */
    @NonNull
    public final CircleImageView civMassagistAvatar;

    /**
     * Eight ConstraintLayout rows are held here, from clMassagistAvatar to
     * clMassagistVisitingServiceType, each found under its own snake_case ID in bind.
     */
    @NonNull
    public final ConstraintLayout clMassagistAvatar;

    @NonNull
    public final ConstraintLayout clMassagistDaytimeFareType;

    @NonNull
    public final ConstraintLayout clMassagistHealthCertificate;

    @NonNull
    public final ConstraintLayout clMassagistMassageCertificate;

    @NonNull
    public final ConstraintLayout clMassagistOrderCity;

    @NonNull
    public final ConstraintLayout clMassagistOrderDistance;

    @NonNull
    public final ConstraintLayout clMassagistPhotoAlbum;

    @NonNull
    public final ConstraintLayout clMassagistVisitingServiceType;

    /**
     * The only editable field in this binding; every other leaf view here is an image or text
     * view.
     */
    @NonNull
    public final AppCompatEditText etIntroductionOfSkills;

    /**
     * ivArrows1 to ivArrows3 and ivRightArrows1 to ivRightArrows5 each have a separate ID of their
     * own, so renaming one in the layout breaks only that lookup.
     */
    @NonNull
    public final AppCompatImageView ivArrows1;

    @NonNull
    public final AppCompatImageView ivArrows2;

    @NonNull
    public final AppCompatImageView ivArrows3;

    /**
     * The four ivAuditFailedIcon views are all required; bind throws if any one of them is absent
     * from the layout.
     */
    @NonNull
    public final AppCompatImageView ivAuditFailedIcon1;

    @NonNull
    public final AppCompatImageView ivAuditFailedIcon2;

    @NonNull
    public final AppCompatImageView ivAuditFailedIcon3;

    @NonNull
    public final AppCompatImageView ivAuditFailedIcon4;

    @NonNull
    public final AppCompatImageView ivRightArrows1;

    @NonNull
    public final AppCompatImageView ivRightArrows2;

    @NonNull
    public final AppCompatImageView ivRightArrows3;

    @NonNull
    public final AppCompatImageView ivRightArrows4;

    @NonNull
    public final AppCompatImageView ivRightArrows5;

    /**
     * This view is not found by ID: bind assigns it the root view itself, so it refers to the same
     * object as rootView and getRoot().
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * The thirteen AppCompatTextView fields from here to tvRealTimeAddressText are found last in
     * bind, in the same alphabetical order in which they are declared.
     */
    @NonNull
    public final AppCompatTextView tvIntroductionOfSkillsText;

    @NonNull
    public final AppCompatTextView tvMassagistAccountPhone;

    @NonNull
    public final AppCompatTextView tvMassagistAge;

    @NonNull
    public final AppCompatTextView tvMassagistDaytimeFareType;

    @NonNull
    public final AppCompatTextView tvMassagistNativePlace;

    @NonNull
    public final AppCompatTextView tvMassagistNickname;

    @NonNull
    public final AppCompatTextView tvMassagistOrderCity;

    @NonNull
    public final AppCompatTextView tvMassagistOrderDistance;

    @NonNull
    public final AppCompatTextView tvMassagistRealTimeAddress;

    @NonNull
    public final AppCompatTextView tvMassagistSex;

    @NonNull
    public final AppCompatTextView tvMassagistType;

    @NonNull
    public final AppCompatTextView tvMassagistVisitingServiceType;

    @NonNull
    public final AppCompatTextView tvRealTimeAddressText;

    /**
     * The constructor is private so that instances come only from bind, which guarantees that each
     * argument was found and is non-null; the argument order must match the call at the end of
     * bind.
     */
    private ActivityMassagistInfoBinding(@NonNull MultipleStatusView rootView,
            @NonNull CircleImageView civMassagistAvatar,
            @NonNull ConstraintLayout clMassagistAvatar,
            @NonNull ConstraintLayout clMassagistDaytimeFareType,
            @NonNull ConstraintLayout clMassagistHealthCertificate,
            @NonNull ConstraintLayout clMassagistMassageCertificate,
            @NonNull ConstraintLayout clMassagistOrderCity,
            @NonNull ConstraintLayout clMassagistOrderDistance,
            @NonNull ConstraintLayout clMassagistPhotoAlbum,
            @NonNull ConstraintLayout clMassagistVisitingServiceType,
            @NonNull AppCompatEditText etIntroductionOfSkills,
            @NonNull AppCompatImageView ivArrows1, @NonNull AppCompatImageView ivArrows2,
            @NonNull AppCompatImageView ivArrows3,
            @NonNull AppCompatImageView ivAuditFailedIcon1,
            @NonNull AppCompatImageView ivAuditFailedIcon2,
            @NonNull AppCompatImageView ivAuditFailedIcon3,
            @NonNull AppCompatImageView ivAuditFailedIcon4,
            @NonNull AppCompatImageView ivRightArrows1,
            @NonNull AppCompatImageView ivRightArrows2,
            @NonNull AppCompatImageView ivRightArrows3,
            @NonNull AppCompatImageView ivRightArrows4,
            @NonNull AppCompatImageView ivRightArrows5,
            @NonNull MultipleStatusView multipleStatusView,
            @NonNull AppCompatTextView tvIntroductionOfSkillsText,
            @NonNull AppCompatTextView tvMassagistAccountPhone,
            @NonNull AppCompatTextView tvMassagistAge, @NonNull AppCompatTextView tvMassagistDaytimeFareType,
            @NonNull AppCompatTextView tvMassagistNativePlace, @NonNull AppCompatTextView tvMassagistNickname,
            @NonNull AppCompatTextView tvMassagistOrderCity,
            @NonNull AppCompatTextView tvMassagistOrderDistance,
            @NonNull AppCompatTextView tvMassagistRealTimeAddress, @NonNull AppCompatTextView tvMassagistSex,
            @NonNull AppCompatTextView tvMassagistType,
            @NonNull AppCompatTextView tvMassagistVisitingServiceType,
            @NonNull AppCompatTextView tvRealTimeAddressText) {
        this.rootView = rootView;
        this.civMassagistAvatar = civMassagistAvatar;
        this.clMassagistAvatar = clMassagistAvatar;
        this.clMassagistDaytimeFareType = clMassagistDaytimeFareType;
        this.clMassagistHealthCertificate = clMassagistHealthCertificate;
        this.clMassagistMassageCertificate = clMassagistMassageCertificate;
        this.clMassagistOrderCity = clMassagistOrderCity;
        this.clMassagistOrderDistance = clMassagistOrderDistance;
        this.clMassagistPhotoAlbum = clMassagistPhotoAlbum;
        this.clMassagistVisitingServiceType = clMassagistVisitingServiceType;
        this.etIntroductionOfSkills = etIntroductionOfSkills;
        this.ivArrows1 = ivArrows1;
        this.ivArrows2 = ivArrows2;
        this.ivArrows3 = ivArrows3;
        this.ivAuditFailedIcon1 = ivAuditFailedIcon1;
        this.ivAuditFailedIcon2 = ivAuditFailedIcon2;
        this.ivAuditFailedIcon3 = ivAuditFailedIcon3;
        this.ivAuditFailedIcon4 = ivAuditFailedIcon4;
        this.ivRightArrows1 = ivRightArrows1;
        this.ivRightArrows2 = ivRightArrows2;
        this.ivRightArrows3 = ivRightArrows3;
        this.ivRightArrows4 = ivRightArrows4;
        this.ivRightArrows5 = ivRightArrows5;
        this.multipleStatusView = multipleStatusView;
        this.tvIntroductionOfSkillsText = tvIntroductionOfSkillsText;
        this.tvMassagistAccountPhone = tvMassagistAccountPhone;
        this.tvMassagistAge = tvMassagistAge;
        this.tvMassagistDaytimeFareType = tvMassagistDaytimeFareType;
        this.tvMassagistNativePlace = tvMassagistNativePlace;
        this.tvMassagistNickname = tvMassagistNickname;
        this.tvMassagistOrderCity = tvMassagistOrderCity;
        this.tvMassagistOrderDistance = tvMassagistOrderDistance;
        this.tvMassagistRealTimeAddress = tvMassagistRealTimeAddress;
        this.tvMassagistSex = tvMassagistSex;
        this.tvMassagistType = tvMassagistType;
        this.tvMassagistVisitingServiceType = tvMassagistVisitingServiceType;
        this.tvRealTimeAddressText = tvRealTimeAddressText;
    }

    /**
     * Narrows the View return type of ViewBinding to MultipleStatusView, so callers can use the
     * root's own methods without casting it.
     */
    @NonNull
    @Override
    public MultipleStatusView getRoot() {
        return rootView;
    }

    /**
     * Same as calling inflate(inflater, null, false): the layout is inflated with no parent, so
     * its root gets no layout params from a container and is not attached anywhere.
     */
    @NonNull
    public static ActivityMassagistInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
     * add the inflated root.
     */
    @NonNull
    public static ActivityMassagistInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed on purpose: with true, LayoutInflater would return parent instead of the
        // layout root, and bind would then search and cast the wrong view. Passing parent still
        // lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.activity_massagist_info, parent, false);
        // Attaching is done by hand after inflation, so the root gets added as the last child of
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces here as the exception thrown by bind, after the view may
        // already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMassagistInfoBinding bind(@NonNull View rootView) {
        // Looks up every required view in order; the first one missing aborts with its ID.
        int id;
        // This labelled block is the only exit for failures: any break jumps past the return to
        // the throw below, while reaching the return means every lookup succeeded.
        missingId:
        {
            // id is assigned before each lookup so that after a break it still holds the ID that
            // failed. For example, if cl_massagist_order_city were missing, the break would leave
            // id equal to R.id.cl_massagist_order_city and the message would name that resource.
            id = R.id.civ_massagist_avatar;
            // findViewById searches rootView and all of its descendants, so a view nested at any
            // depth in the layout is found.
            CircleImageView civMassagistAvatar = rootView.findViewById(id);
            if (civMassagistAvatar == null) {
                break missingId;
            }

            id = R.id.cl_massagist_avatar;
            ConstraintLayout clMassagistAvatar = rootView.findViewById(id);
            if (clMassagistAvatar == null) {
                break missingId;
            }

            id = R.id.cl_massagist_daytime_fare_type;
            ConstraintLayout clMassagistDaytimeFareType = rootView.findViewById(id);
            if (clMassagistDaytimeFareType == null) {
                break missingId;
            }

            id = R.id.cl_massagist_health_certificate;
            ConstraintLayout clMassagistHealthCertificate = rootView.findViewById(id);
            if (clMassagistHealthCertificate == null) {
                break missingId;
            }

            id = R.id.cl_massagist_massage_certificate;
            ConstraintLayout clMassagistMassageCertificate = rootView.findViewById(id);
            if (clMassagistMassageCertificate == null) {
                break missingId;
            }

            id = R.id.cl_massagist_order_city;
            ConstraintLayout clMassagistOrderCity = rootView.findViewById(id);
            if (clMassagistOrderCity == null) {
                break missingId;
            }

            id = R.id.cl_massagist_order_distance;
            ConstraintLayout clMassagistOrderDistance = rootView.findViewById(id);
            if (clMassagistOrderDistance == null) {
                break missingId;
            }

            id = R.id.cl_massagist_photo_album;
            ConstraintLayout clMassagistPhotoAlbum = rootView.findViewById(id);
            if (clMassagistPhotoAlbum == null) {
                break missingId;
            }

            id = R.id.cl_massagist_visiting_service_type;
            ConstraintLayout clMassagistVisitingServiceType = rootView.findViewById(id);
            if (clMassagistVisitingServiceType == null) {
                break missingId;
            }

            id = R.id.et_introduction_of_skills;
            AppCompatEditText etIntroductionOfSkills = rootView.findViewById(id);
            if (etIntroductionOfSkills == null) {
                break missingId;
            }

            id = R.id.iv_arrows_1;
            AppCompatImageView ivArrows1 = rootView.findViewById(id);
            if (ivArrows1 == null) {
                break missingId;
            }

            id = R.id.iv_arrows_2;
            AppCompatImageView ivArrows2 = rootView.findViewById(id);
            if (ivArrows2 == null) {
                break missingId;
            }

            id = R.id.iv_arrows_3;
            AppCompatImageView ivArrows3 = rootView.findViewById(id);
            if (ivArrows3 == null) {
                break missingId;
            }

            id = R.id.iv_audit_failed_icon_1;
            AppCompatImageView ivAuditFailedIcon1 = rootView.findViewById(id);
            if (ivAuditFailedIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_audit_failed_icon_2;
            AppCompatImageView ivAuditFailedIcon2 = rootView.findViewById(id);
            if (ivAuditFailedIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_audit_failed_icon_3;
            AppCompatImageView ivAuditFailedIcon3 = rootView.findViewById(id);
            if (ivAuditFailedIcon3 == null) {
                break missingId;
            }

            id = R.id.iv_audit_failed_icon_4;
            AppCompatImageView ivAuditFailedIcon4 = rootView.findViewById(id);
            if (ivAuditFailedIcon4 == null) {
                break missingId;
            }

            id = R.id.iv_right_arrows_1;
            AppCompatImageView ivRightArrows1 = rootView.findViewById(id);
            if (ivRightArrows1 == null) {
                break missingId;
            }

            id = R.id.iv_right_arrows_2;
            AppCompatImageView ivRightArrows2 = rootView.findViewById(id);
            if (ivRightArrows2 == null) {
                break missingId;
            }

            id = R.id.iv_right_arrows_3;
            AppCompatImageView ivRightArrows3 = rootView.findViewById(id);
            if (ivRightArrows3 == null) {
                break missingId;
            }

            id = R.id.iv_right_arrows_4;
            AppCompatImageView ivRightArrows4 = rootView.findViewById(id);
            if (ivRightArrows4 == null) {
                break missingId;
            }

            id = R.id.iv_right_arrows_5;
            AppCompatImageView ivRightArrows5 = rootView.findViewById(id);
            if (ivRightArrows5 == null) {
                break missingId;
            }

            // This is a cast rather than a lookup, and id is left unchanged. A root that is not a
            // MultipleStatusView fails here with a ClassCastException rather than through the
            // missing-ID path, and only after the twenty-one lookups above have succeeded.
            MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

            // The remaining text views are checked the same way; the first one that is missing
            // stops the sequence, so later IDs are never looked up.
            id = R.id.tv_introduction_of_skills_text;
            AppCompatTextView tvIntroductionOfSkillsText = rootView.findViewById(id);
            if (tvIntroductionOfSkillsText == null) {
                break missingId;
            }

            id = R.id.tv_massagist_account_phone;
            AppCompatTextView tvMassagistAccountPhone = rootView.findViewById(id);
            if (tvMassagistAccountPhone == null) {
                break missingId;
            }

            id = R.id.tv_massagist_age;
            AppCompatTextView tvMassagistAge = rootView.findViewById(id);
            if (tvMassagistAge == null) {
                break missingId;
            }

            id = R.id.tv_massagist_daytime_fare_type;
            AppCompatTextView tvMassagistDaytimeFareType = rootView.findViewById(id);
            if (tvMassagistDaytimeFareType == null) {
                break missingId;
            }

            id = R.id.tv_massagist_native_place;
            AppCompatTextView tvMassagistNativePlace = rootView.findViewById(id);
            if (tvMassagistNativePlace == null) {
                break missingId;
            }

            id = R.id.tv_massagist_nickname;
            AppCompatTextView tvMassagistNickname = rootView.findViewById(id);
            if (tvMassagistNickname == null) {
                break missingId;
            }

            id = R.id.tv_massagist_order_city;
            AppCompatTextView tvMassagistOrderCity = rootView.findViewById(id);
            if (tvMassagistOrderCity == null) {
                break missingId;
            }

            id = R.id.tv_massagist_order_distance;
            AppCompatTextView tvMassagistOrderDistance = rootView.findViewById(id);
            if (tvMassagistOrderDistance == null) {
                break missingId;
            }

            id = R.id.tv_massagist_real_time_address;
            AppCompatTextView tvMassagistRealTimeAddress = rootView.findViewById(id);
            if (tvMassagistRealTimeAddress == null) {
                break missingId;
            }

            id = R.id.tv_massagist_sex;
            AppCompatTextView tvMassagistSex = rootView.findViewById(id);
            if (tvMassagistSex == null) {
                break missingId;
            }

            id = R.id.tv_massagist_type;
            AppCompatTextView tvMassagistType = rootView.findViewById(id);
            if (tvMassagistType == null) {
                break missingId;
            }

            id = R.id.tv_massagist_visiting_service_type;
            AppCompatTextView tvMassagistVisitingServiceType = rootView.findViewById(id);
            if (tvMassagistVisitingServiceType == null) {
                break missingId;
            }

            id = R.id.tv_real_time_address_text;
            AppCompatTextView tvRealTimeAddressText = rootView.findViewById(id);
            if (tvRealTimeAddressText == null) {
                break missingId;
            }

            // rootView is cast again for the constructor's first argument, so rootView and
            // multipleStatusView are passed as the same object.
            return new ActivityMassagistInfoBinding((MultipleStatusView) rootView, civMassagistAvatar,
                    clMassagistAvatar, clMassagistDaytimeFareType, clMassagistHealthCertificate,
                    clMassagistMassageCertificate, clMassagistOrderCity, clMassagistOrderDistance,
                    clMassagistPhotoAlbum, clMassagistVisitingServiceType, etIntroductionOfSkills, ivArrows1,
                    ivArrows2, ivArrows3, ivAuditFailedIcon1, ivAuditFailedIcon2, ivAuditFailedIcon3,
                    ivAuditFailedIcon4, ivRightArrows1, ivRightArrows2, ivRightArrows3, ivRightArrows4,
                    ivRightArrows5, multipleStatusView, tvIntroductionOfSkillsText, tvMassagistAccountPhone,
                    tvMassagistAge, tvMassagistDaytimeFareType, tvMassagistNativePlace, tvMassagistNickname,
                    tvMassagistOrderCity, tvMassagistOrderDistance, tvMassagistRealTimeAddress, tvMassagistSex,
                    tvMassagistType, tvMassagistVisitingServiceType, tvRealTimeAddressText);
        }
        // Reached only through a break. The statement label and this local variable share the name
        // missingId without conflict, since Java keeps labels and variables apart. getResourceName
        // returns the full package:type/entry form of the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers receive a NullPointerException whose message ends with the full resource name,
        // for example one ending in id/tv_massagist_sex if that view were absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
