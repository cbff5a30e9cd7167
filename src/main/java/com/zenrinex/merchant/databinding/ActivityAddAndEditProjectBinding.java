/*
 * Binds the activity_add_and_edit_project layout to one object that exposes each required child
 * view as a final, typed field, so a screen can fill and read the inputs, lists and labels without
 * its own lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves every child by id in the order of its checks, casts the root to MultipleStatusView, and
 * calls the private constructor only when nothing is missing. A missing child stops the lookup at
 * once and surfaces as a NullPointerException carrying that child's resource name, so only the
 * first absent id is ever reported.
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

public final class ActivityAddAndEditProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also published as multipleStatusView.
   */
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * Like every other child field, the AppCompatEditText inputs are fixed at construction and never
   * reassigned, so a binding stays tied to one inflated tree.
   */
  @NonNull
  public final AppCompatEditText etProjectName;

  @NonNull
  public final AppCompatEditText etProjectOriginalPrice;

  @NonNull
  public final AppCompatEditText etProjectPrice;

  @NonNull
  public final AppCompatEditText etProjectTime;

  @NonNull
  public final AppCompatEditText etServiceProcess;

  /**
   * These rows are bound as LinearLayoutCompat, so the layout must declare each of these ids on
   * that class or a subclass; otherwise bind fails with ClassCastException at the matching lookup.
   */
  @NonNull
  public final LinearLayoutCompat llNotSuitableCandidateView;

  @NonNull
  public final LinearLayoutCompat llProjectImageView;

  @NonNull
  public final LinearLayoutCompat llProjectOriginalPriceView;

  @NonNull
  public final LinearLayoutCompat llProjectPriceView;

  @NonNull
  public final LinearLayoutCompat llProjectTimeView;

  @NonNull
  public final LinearLayoutCompat llProjectType;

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
   * Not found by id: bind assigns the root view here, so this field and getRoot() refer to one
   * object.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Typed as the app's own RoundImageView; the layout element with this id must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final RoundImageView rivProjectImage;

  /**
   * This class sets no adapter on any RecyclerView field, so what these lists show depends wholly
   * on what the caller attaches after binding.
   */
  @NonNull
  public final RecyclerView rvNotSuitableCandidate;

  @NonNull
  public final RecyclerView rvServiceArticles;

  @NonNull
  public final RecyclerView rvServiceEfficacy;

  @NonNull
  public final RecyclerView rvSuitableCandidate;

  /**
   * The text fields are required just as strictly as the inputs, so removing even one label from
   * the layout makes every bind of it fail.
   */
  @NonNull
  public final AppCompatTextView tvMinuteText;

  @NonNull
  public final AppCompatTextView tvNotSuitableCandidateText;

  @NonNull
  public final AppCompatTextView tvProjectImageText;

  @NonNull
  public final AppCompatTextView tvProjectNameText;

  @NonNull
  public final AppCompatTextView tvProjectOriginalPriceText;

  @NonNull
  public final AppCompatTextView tvProjectPriceText;

  @NonNull
  public final AppCompatTextView tvProjectTimeText;

  @NonNull
  public final AppCompatTextView tvProjectTips;

  @NonNull
  public final AppCompatTextView tvProjectType;

  @NonNull
  public final AppCompatTextView tvServiceArticlesText;

  @NonNull
  public final AppCompatTextView tvServiceEfficacyText;

  @NonNull
  public final AppCompatTextView tvServiceProcessText;

  @NonNull
  public final AppCompatTextView tvSuitableCandidateText;

  /**
   * Private, so a binding can only come from bind, which checks every argument for null first.
   * Many adjacent parameters share a type, so an argument swapped in the call from bind would
   * still compile and silently bind the wrong views; the order here and there must match.
   */
  private ActivityAddAndEditProjectBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatEditText etProjectName, @NonNull AppCompatEditText etProjectOriginalPrice,
      @NonNull AppCompatEditText etProjectPrice, @NonNull AppCompatEditText etProjectTime,
      @NonNull AppCompatEditText etServiceProcess,
      @NonNull LinearLayoutCompat llNotSuitableCandidateView,
      @NonNull LinearLayoutCompat llProjectImageView,
      @NonNull LinearLayoutCompat llProjectOriginalPriceView,
      @NonNull LinearLayoutCompat llProjectPriceView,
      @NonNull LinearLayoutCompat llProjectTimeView, @NonNull LinearLayoutCompat llProjectType,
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
      @NonNull AppCompatTextView tvProjectOriginalPriceText,
      @NonNull AppCompatTextView tvProjectPriceText, @NonNull AppCompatTextView tvProjectTimeText,
      @NonNull AppCompatTextView tvProjectTips, @NonNull AppCompatTextView tvProjectType,
      @NonNull AppCompatTextView tvServiceArticlesText,
      @NonNull AppCompatTextView tvServiceEfficacyText,
      @NonNull AppCompatTextView tvServiceProcessText,
      @NonNull AppCompatTextView tvSuitableCandidateText) {
    // Plain assignments with no checks; bind has already ensured none of these values is null.
    this.rootView = rootView;
    this.etProjectName = etProjectName;
    this.etProjectOriginalPrice = etProjectOriginalPrice;
    this.etProjectPrice = etProjectPrice;
    this.etProjectTime = etProjectTime;
    this.etServiceProcess = etServiceProcess;
    this.llNotSuitableCandidateView = llNotSuitableCandidateView;
    this.llProjectImageView = llProjectImageView;
    this.llProjectOriginalPriceView = llProjectOriginalPriceView;
    this.llProjectPriceView = llProjectPriceView;
    this.llProjectTimeView = llProjectTimeView;
    this.llProjectType = llProjectType;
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
    this.tvProjectOriginalPriceText = tvProjectOriginalPriceText;
    this.tvProjectPriceText = tvProjectPriceText;
    this.tvProjectTimeText = tvProjectTimeText;
    this.tvProjectTips = tvProjectTips;
    this.tvProjectType = tvProjectType;
    this.tvServiceArticlesText = tvServiceArticlesText;
    this.tvServiceEfficacyText = tvServiceEfficacyText;
    this.tvServiceProcessText = tvServiceProcessText;
    this.tvSuitableCandidateText = tvSuitableCandidateText;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    // The root is the MultipleStatusView itself rather than a wrapper around it, so this is the
    // view a caller places in its hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityAddAndEditProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller then adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAndEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing to attach lets the inflater build the root's layout params for
    // that parent. Inflating with attach on would instead return the parent, which bind could not
    // cast to MultipleStatusView.
    View root = inflater.inflate(R.layout.activity_add_and_edit_project, parent, false);
    // A true flag with a null parent throws at addView, so callers without a parent must pass
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching; if a child is missing, the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddAndEditProjectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Locals declared inside the labelled block go out of scope at the break, so only id carries
    // over to the error path after it.
    missingId: {
      // The checks run in this fixed order, and the first null decides which id the error names.
      // For example, if both et_project_price and tv_project_tips are absent, the message names
      // et_project_price because its check comes first.
      id = R.id.et_project_name;
      // The generic findViewById infers AppCompatEditText from this variable; a view with this id
      // of another class throws ClassCastException here instead of being reported as missing.
      AppCompatEditText etProjectName = rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.et_project_original_price;
      AppCompatEditText etProjectOriginalPrice = rootView.findViewById(id);
      if (etProjectOriginalPrice == null) {
        break missingId;
      }

      id = R.id.et_project_price;
      AppCompatEditText etProjectPrice = rootView.findViewById(id);
      if (etProjectPrice == null) {
        break missingId;
      }

      id = R.id.et_project_time;
      AppCompatEditText etProjectTime = rootView.findViewById(id);
      if (etProjectTime == null) {
        break missingId;
      }

      id = R.id.et_service_process;
      AppCompatEditText etServiceProcess = rootView.findViewById(id);
      if (etServiceProcess == null) {
        break missingId;
      }

      id = R.id.ll_not_suitable_candidate_view;
      LinearLayoutCompat llNotSuitableCandidateView = rootView.findViewById(id);
      if (llNotSuitableCandidateView == null) {
        break missingId;
      }

      id = R.id.ll_project_image_view;
      LinearLayoutCompat llProjectImageView = rootView.findViewById(id);
      if (llProjectImageView == null) {
        break missingId;
      }

      id = R.id.ll_project_original_price_view;
      LinearLayoutCompat llProjectOriginalPriceView = rootView.findViewById(id);
      if (llProjectOriginalPriceView == null) {
        break missingId;
      }

      id = R.id.ll_project_price_view;
      LinearLayoutCompat llProjectPriceView = rootView.findViewById(id);
      if (llProjectPriceView == null) {
        break missingId;
      }

      id = R.id.ll_project_time_view;
      LinearLayoutCompat llProjectTimeView = rootView.findViewById(id);
      if (llProjectTimeView == null) {
        break missingId;
      }

      id = R.id.ll_project_type;
      LinearLayoutCompat llProjectType = rootView.findViewById(id);
      if (llProjectType == null) {
        break missingId;
      }

      id = R.id.ll_service_articles_view;
      LinearLayoutCompat llServiceArticlesView = rootView.findViewById(id);
      if (llServiceArticlesView == null) {
        break missingId;
      }

      id = R.id.ll_service_efficacy_view;
      LinearLayoutCompat llServiceEfficacyView = rootView.findViewById(id);
      if (llServiceEfficacyView == null) {
        break missingId;
      }

      id = R.id.ll_service_name_view;
      LinearLayoutCompat llServiceNameView = rootView.findViewById(id);
      if (llServiceNameView == null) {
        break missingId;
      }

      id = R.id.ll_service_process_view;
      LinearLayoutCompat llServiceProcessView = rootView.findViewById(id);
      if (llServiceProcessView == null) {
        break missingId;
      }

      id = R.id.ll_suitable_candidate_view;
      LinearLayoutCompat llSuitableCandidateView = rootView.findViewById(id);
      if (llSuitableCandidateView == null) {
        break missingId;
      }

      // The root is cast, not searched. If it is not a MultipleStatusView this throws
      // ClassCastException, but only when every id checked above was found, since any missing one
      // breaks out first.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      // Lookups resume after the root cast and follow the same null-means-missing rule as those
      // before it.
      id = R.id.riv_project_image;
      RoundImageView rivProjectImage = rootView.findViewById(id);
      if (rivProjectImage == null) {
        break missingId;
      }

      id = R.id.rv_not_suitable_candidate;
      RecyclerView rvNotSuitableCandidate = rootView.findViewById(id);
      if (rvNotSuitableCandidate == null) {
        break missingId;
      }

      id = R.id.rv_service_articles;
      RecyclerView rvServiceArticles = rootView.findViewById(id);
      if (rvServiceArticles == null) {
        break missingId;
      }

      id = R.id.rv_service_efficacy;
      RecyclerView rvServiceEfficacy = rootView.findViewById(id);
      if (rvServiceEfficacy == null) {
        break missingId;
      }

      id = R.id.rv_suitable_candidate;
      RecyclerView rvSuitableCandidate = rootView.findViewById(id);
      if (rvSuitableCandidate == null) {
        break missingId;
      }

      // findViewById returns the first match of a depth-first search from the root, so an id
      // repeated elsewhere in the layout binds whichever occurrence that search reaches first.
      id = R.id.tv_minute_text;
      AppCompatTextView tvMinuteText = rootView.findViewById(id);
      if (tvMinuteText == null) {
        break missingId;
      }

      id = R.id.tv_not_suitable_candidate_text;
      AppCompatTextView tvNotSuitableCandidateText = rootView.findViewById(id);
      if (tvNotSuitableCandidateText == null) {
        break missingId;
      }

      id = R.id.tv_project_image_text;
      AppCompatTextView tvProjectImageText = rootView.findViewById(id);
      if (tvProjectImageText == null) {
        break missingId;
      }

      id = R.id.tv_project_name_text;
      AppCompatTextView tvProjectNameText = rootView.findViewById(id);
      if (tvProjectNameText == null) {
        break missingId;
      }

      id = R.id.tv_project_original_price_text;
      AppCompatTextView tvProjectOriginalPriceText = rootView.findViewById(id);
      if (tvProjectOriginalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_project_price_text;
      AppCompatTextView tvProjectPriceText = rootView.findViewById(id);
      if (tvProjectPriceText == null) {
        break missingId;
      }

      id = R.id.tv_project_time_text;
      AppCompatTextView tvProjectTimeText = rootView.findViewById(id);
      if (tvProjectTimeText == null) {
        break missingId;
      }

      id = R.id.tv_project_tips;
      AppCompatTextView tvProjectTips = rootView.findViewById(id);
      if (tvProjectTips == null) {
        break missingId;
      }

      id = R.id.tv_project_type;
      AppCompatTextView tvProjectType = rootView.findViewById(id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tv_service_articles_text;
      AppCompatTextView tvServiceArticlesText = rootView.findViewById(id);
      if (tvServiceArticlesText == null) {
        break missingId;
      }

      id = R.id.tv_service_efficacy_text;
      AppCompatTextView tvServiceEfficacyText = rootView.findViewById(id);
      if (tvServiceEfficacyText == null) {
        break missingId;
      }

      id = R.id.tv_service_process_text;
      AppCompatTextView tvServiceProcessText = rootView.findViewById(id);
      if (tvServiceProcessText == null) {
        break missingId;
      }

      id = R.id.tv_suitable_candidate_text;
      AppCompatTextView tvSuitableCandidateText = rootView.findViewById(id);
      if (tvSuitableCandidateText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, so it and multipleStatusView are the same object.
      return new ActivityAddAndEditProjectBinding((MultipleStatusView) rootView, etProjectName,
          etProjectOriginalPrice, etProjectPrice, etProjectTime, etServiceProcess,
          llNotSuitableCandidateView, llProjectImageView, llProjectOriginalPriceView,
          llProjectPriceView, llProjectTimeView, llProjectType, llServiceArticlesView,
          llServiceEfficacyView, llServiceNameView, llServiceProcessView, llSuitableCandidateView,
          multipleStatusView, rivProjectImage, rvNotSuitableCandidate, rvServiceArticles,
          rvServiceEfficacy, rvSuitableCandidate, tvMinuteText, tvNotSuitableCandidateText,
          tvProjectImageText, tvProjectNameText, tvProjectOriginalPriceText, tvProjectPriceText,
          tvProjectTimeText, tvProjectTips, tvProjectType, tvServiceArticlesText,
          tvServiceEfficacyText, tvServiceProcessText, tvSuitableCandidateText);
    }
    // id holds the value set just before the failing check; getResourceName turns it into a name
    // of the form package:id/entry, for example ending in id/tv_suitable_candidate_text when that
    // view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout that lacks a required child, callers see a NullPointerException rather than an
    // inflation error, with the missing resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
