/*
 * Holds typed references to every view of the sample project layout, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass it
 * to bind. bind finds each required child by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. The root is a MultipleStatusView, and the multipleStatusView
 * field is that same root object rather than a child looked up by ID. Every reference is set once
 * in the private constructor and never changes.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;
import com.zenrinex.merchant.widget.RoundImageView;

public final class ActivitySampleProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to MultipleStatusView, so a root of any other
   * type makes bind throw ClassCastException once the earlier lookups have succeeded.
   */
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * Like every public field here, this is non-null whenever a binding exists, because bind throws
   * instead of constructing one when any lookup returns null.
   */
  @NonNull
  public final AppCompatEditText etProjectName;

  @NonNull
  public final AppCompatEditText etProjectPrice;

  @NonNull
  public final AppCompatEditText etProjectTime;

  @NonNull
  public final AppCompatEditText etServiceProcess;

  /**
   * The section containers are all required: removing any of these IDs from the layout makes bind
   * throw at runtime for every screen that uses this binding.
   */
  @NonNull
  public final LinearLayoutCompat llNotSuitableCandidateView;

  @NonNull
  public final LinearLayoutCompat llProjectImageView;

  @NonNull
  public final LinearLayoutCompat llProjectPriceView;

  @NonNull
  public final LinearLayoutCompat llProjectTimeView;

  @NonNull
  public final LinearLayoutCompat llServiceArticlesView;

  @NonNull
  public final LinearLayoutCompat llServiceEfficacyView;

  @NonNull
  public final LinearLayoutCompat llServiceNameView;

  @NonNull
  public final LinearLayoutCompat llServiceProcessView;

  @NonNull
  public final LinearLayoutCompat llSuitableCandidateView;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching by
   * ID, so calls through this field and through getRoot act on one view.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * bind casts the found view to RoundImageView. A view with this ID but of another class
   * therefore fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RoundImageView rivProjectImage;

  /**
   * Each of the four lists is only referenced here. No adapter or layout manager is attached by
   * the binding, so the caller must set them before items can show.
   */
  @NonNull
  public final RecyclerView rvNotSuitableCandidate;

  @NonNull
  public final RecyclerView rvServiceArticles;

  @NonNull
  public final RecyclerView rvServiceEfficacy;

  @NonNull
  public final RecyclerView rvSuitableCandidate;

  @NonNull
  public final AppCompatTextView tvMinuteText;

  @NonNull
  public final AppCompatTextView tvNotSuitableCandidateText;

  @NonNull
  public final AppCompatTextView tvProjectImageText;

  @NonNull
  public final AppCompatTextView tvProjectNameText;

  @NonNull
  public final AppCompatTextView tvProjectPriceText;

  @NonNull
  public final AppCompatTextView tvProjectTimeText;

  @NonNull
  public final AppCompatTextView tvProjectTips;

  @NonNull
  public final AppCompatTextView tvServiceArticlesText;

  @NonNull
  public final AppCompatTextView tvServiceEfficacyText;

  @NonNull
  public final AppCompatTextView tvServiceProcessText;

  @NonNull
  public final AppCompatTextView tvSuitableCandidateText;

  @NonNull
  public final AppCompatTextView tvYuanText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists. Arguments are stored in the same order as the field declarations.
   */
  private ActivitySampleProjectBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatEditText etProjectName, @NonNull AppCompatEditText etProjectPrice,
      @NonNull AppCompatEditText etProjectTime, @NonNull AppCompatEditText etServiceProcess,
      @NonNull LinearLayoutCompat llNotSuitableCandidateView,
      @NonNull LinearLayoutCompat llProjectImageView,
      @NonNull LinearLayoutCompat llProjectPriceView,
      @NonNull LinearLayoutCompat llProjectTimeView,
      @NonNull LinearLayoutCompat llServiceArticlesView,
      @NonNull LinearLayoutCompat llServiceEfficacyView,
      @NonNull LinearLayoutCompat llServiceNameView,
      @NonNull LinearLayoutCompat llServiceProcessView,
      @NonNull LinearLayoutCompat llSuitableCandidateView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RoundImageView rivProjectImage,
      @NonNull RecyclerView rvNotSuitableCandidate, @NonNull RecyclerView rvServiceArticles,
      @NonNull RecyclerView rvServiceEfficacy, @NonNull RecyclerView rvSuitableCandidate,
      @NonNull AppCompatTextView tvMinuteText,
      @NonNull AppCompatTextView tvNotSuitableCandidateText,
      @NonNull AppCompatTextView tvProjectImageText, @NonNull AppCompatTextView tvProjectNameText,
      @NonNull AppCompatTextView tvProjectPriceText, @NonNull AppCompatTextView tvProjectTimeText,
      @NonNull AppCompatTextView tvProjectTips, @NonNull AppCompatTextView tvServiceArticlesText,
      @NonNull AppCompatTextView tvServiceEfficacyText,
      @NonNull AppCompatTextView tvServiceProcessText,
      @NonNull AppCompatTextView tvSuitableCandidateText, @NonNull AppCompatTextView tvYuanText) {
    this.rootView = rootView;
    this.etProjectName = etProjectName;
    this.etProjectPrice = etProjectPrice;
    this.etProjectTime = etProjectTime;
    this.etServiceProcess = etServiceProcess;
    this.llNotSuitableCandidateView = llNotSuitableCandidateView;
    this.llProjectImageView = llProjectImageView;
    this.llProjectPriceView = llProjectPriceView;
    this.llProjectTimeView = llProjectTimeView;
    this.llServiceArticlesView = llServiceArticlesView;
    this.llServiceEfficacyView = llServiceEfficacyView;
    this.llServiceNameView = llServiceNameView;
    this.llServiceProcessView = llServiceProcessView;
    this.llSuitableCandidateView = llSuitableCandidateView;
    this.multipleStatusView = multipleStatusView;
    this.rivProjectImage = rivProjectImage;
    this.rvNotSuitableCandidate = rvNotSuitableCandidate;
    this.rvServiceArticles = rvServiceArticles;
    this.rvServiceEfficacy = rvServiceEfficacy;
    this.rvSuitableCandidate = rvSuitableCandidate;
    this.tvMinuteText = tvMinuteText;
    this.tvNotSuitableCandidateText = tvNotSuitableCandidateText;
    this.tvProjectImageText = tvProjectImageText;
    this.tvProjectNameText = tvProjectNameText;
    this.tvProjectPriceText = tvProjectPriceText;
    this.tvProjectTimeText = tvProjectTimeText;
    this.tvProjectTips = tvProjectTips;
    this.tvServiceArticlesText = tvServiceArticlesText;
    this.tvServiceEfficacyText = tvServiceEfficacyText;
    this.tvServiceProcessText = tvServiceProcessText;
    this.tvSuitableCandidateText = tvSuitableCandidateText;
    this.tvYuanText = tvYuanText;
  }

  /**
   * Narrows ViewBinding's View return type to MultipleStatusView, so callers need no cast to use
   * the root's own methods.
   */
  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The tree is created with no parent, so no parent
   * layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivitySampleProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing null together with true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivitySampleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // but leaves attaching to the step below. As a result, root is always the layout's own top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_sample_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a view is missing, the root has already been added to parent
    // and stays there when the exception propagates.
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so any view whose subtree holds
   * these IDs can be bound, including a tree inflated elsewhere.
   */
  @NonNull
  public static ActivitySampleProjectBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress. After a break it still names the view that
    // was not found, which is what the error message reports.
    int id;
    // The labeled block works as an early exit. Any failed lookup breaks to the error code after
    // the block, and only a complete pass reaches the return inside it.
    missingId: {
      // Lookups follow the field order. If several views are missing, only the first in this
      // sequence is reported; for example, missing both et_project_time and tv_yuan_text reports
      // et_project_time.
      id = R.id.et_project_name;
      AppCompatEditText etProjectName = (AppCompatEditText) rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.et_project_price;
      AppCompatEditText etProjectPrice = (AppCompatEditText) rootView.findViewById(id);
      if (etProjectPrice == null) {
        break missingId;
      }

      id = R.id.et_project_time;
      AppCompatEditText etProjectTime = (AppCompatEditText) rootView.findViewById(id);
      if (etProjectTime == null) {
        break missingId;
      }

      id = R.id.et_service_process;
      AppCompatEditText etServiceProcess = (AppCompatEditText) rootView.findViewById(id);
      if (etServiceProcess == null) {
        break missingId;
      }

      id = R.id.ll_not_suitable_candidate_view;
      LinearLayoutCompat llNotSuitableCandidateView = (LinearLayoutCompat) rootView.findViewById(id);
      if (llNotSuitableCandidateView == null) {
        break missingId;
      }

      id = R.id.ll_project_image_view;
      LinearLayoutCompat llProjectImageView = (LinearLayoutCompat) rootView.findViewById(id);
      if (llProjectImageView == null) {
        break missingId;
      }

      id = R.id.ll_project_price_view;
      LinearLayoutCompat llProjectPriceView = (LinearLayoutCompat) rootView.findViewById(id);
      if (llProjectPriceView == null) {
        break missingId;
      }

      id = R.id.ll_project_time_view;
      LinearLayoutCompat llProjectTimeView = (LinearLayoutCompat) rootView.findViewById(id);
      if (llProjectTimeView == null) {
        break missingId;
      }

      id = R.id.ll_service_articles_view;
      LinearLayoutCompat llServiceArticlesView = (LinearLayoutCompat) rootView.findViewById(id);
      if (llServiceArticlesView == null) {
        break missingId;
      }

      id = R.id.ll_service_efficacy_view;
      LinearLayoutCompat llServiceEfficacyView = (LinearLayoutCompat) rootView.findViewById(id);
      if (llServiceEfficacyView == null) {
        break missingId;
      }

      id = R.id.ll_service_name_view;
      LinearLayoutCompat llServiceNameView = (LinearLayoutCompat) rootView.findViewById(id);
      if (llServiceNameView == null) {
        break missingId;
      }

      id = R.id.ll_service_process_view;
      LinearLayoutCompat llServiceProcessView = (LinearLayoutCompat) rootView.findViewById(id);
      if (llServiceProcessView == null) {
        break missingId;
      }

      id = R.id.ll_suitable_candidate_view;
      LinearLayoutCompat llSuitableCandidateView = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSuitableCandidateView == null) {
        break missingId;
      }

      // This step is not a lookup: the root itself is reused, so it can never break out. The cast
      // throws ClassCastException if the root is not a MultipleStatusView.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.riv_project_image;
      RoundImageView rivProjectImage = (RoundImageView) rootView.findViewById(id);
      if (rivProjectImage == null) {
        break missingId;
      }

      id = R.id.rv_not_suitable_candidate;
      RecyclerView rvNotSuitableCandidate = (RecyclerView) rootView.findViewById(id);
      if (rvNotSuitableCandidate == null) {
        break missingId;
      }

      id = R.id.rv_service_articles;
      RecyclerView rvServiceArticles = (RecyclerView) rootView.findViewById(id);
      if (rvServiceArticles == null) {
        break missingId;
      }

      id = R.id.rv_service_efficacy;
      RecyclerView rvServiceEfficacy = (RecyclerView) rootView.findViewById(id);
      if (rvServiceEfficacy == null) {
        break missingId;
      }

      id = R.id.rv_suitable_candidate;
      RecyclerView rvSuitableCandidate = (RecyclerView) rootView.findViewById(id);
      if (rvSuitableCandidate == null) {
        break missingId;
      }

      id = R.id.tv_minute_text;
      AppCompatTextView tvMinuteText = (AppCompatTextView) rootView.findViewById(id);
      if (tvMinuteText == null) {
        break missingId;
      }

      id = R.id.tv_not_suitable_candidate_text;
      AppCompatTextView tvNotSuitableCandidateText = (AppCompatTextView) rootView.findViewById(id);
      if (tvNotSuitableCandidateText == null) {
        break missingId;
      }

      id = R.id.tv_project_image_text;
      AppCompatTextView tvProjectImageText = (AppCompatTextView) rootView.findViewById(id);
      if (tvProjectImageText == null) {
        break missingId;
      }

      id = R.id.tv_project_name_text;
      AppCompatTextView tvProjectNameText = (AppCompatTextView) rootView.findViewById(id);
      if (tvProjectNameText == null) {
        break missingId;
      }

      id = R.id.tv_project_price_text;
      AppCompatTextView tvProjectPriceText = (AppCompatTextView) rootView.findViewById(id);
      if (tvProjectPriceText == null) {
        break missingId;
      }

      id = R.id.tv_project_time_text;
      AppCompatTextView tvProjectTimeText = (AppCompatTextView) rootView.findViewById(id);
      if (tvProjectTimeText == null) {
        break missingId;
      }

      id = R.id.tv_project_tips;
      AppCompatTextView tvProjectTips = (AppCompatTextView) rootView.findViewById(id);
      if (tvProjectTips == null) {
        break missingId;
      }

      id = R.id.tv_service_articles_text;
      AppCompatTextView tvServiceArticlesText = (AppCompatTextView) rootView.findViewById(id);
      if (tvServiceArticlesText == null) {
        break missingId;
      }

      id = R.id.tv_service_efficacy_text;
      AppCompatTextView tvServiceEfficacyText = (AppCompatTextView) rootView.findViewById(id);
      if (tvServiceEfficacyText == null) {
        break missingId;
      }

      id = R.id.tv_service_process_text;
      AppCompatTextView tvServiceProcessText = (AppCompatTextView) rootView.findViewById(id);
      if (tvServiceProcessText == null) {
        break missingId;
      }

      id = R.id.tv_suitable_candidate_text;
      AppCompatTextView tvSuitableCandidateText = (AppCompatTextView) rootView.findViewById(id);
      if (tvSuitableCandidateText == null) {
        break missingId;
      }

      id = R.id.tv_yuan_text;
      AppCompatTextView tvYuanText = (AppCompatTextView) rootView.findViewById(id);
      if (tvYuanText == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and multipleStatusView end
      // up holding the same reference.
      return new ActivitySampleProjectBinding((MultipleStatusView) rootView, etProjectName,
          etProjectPrice, etProjectTime, etServiceProcess, llNotSuitableCandidateView,
          llProjectImageView, llProjectPriceView, llProjectTimeView, llServiceArticlesView,
          llServiceEfficacyView, llServiceNameView, llServiceProcessView, llSuitableCandidateView,
          multipleStatusView, rivProjectImage, rvNotSuitableCandidate, rvServiceArticles,
          rvServiceEfficacy, rvSuitableCandidate, tvMinuteText, tvNotSuitableCandidateText,
          tvProjectImageText, tvProjectNameText, tvProjectPriceText, tvProjectTimeText,
          tvProjectTips, tvServiceArticlesText, tvServiceEfficacyText, tvServiceProcessText,
          tvSuitableCandidateText, tvYuanText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form; an absent rivProjectImage, for example, gives a name ending in
    // id/riv_project_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Here the NullPointerException signals a mismatch between layout and binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
