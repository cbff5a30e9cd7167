/*
 * Binds the fragment_comment_info layout, whose root is a MultipleStatusView wrapping a
 * SwipeRefreshLayout and a RecyclerView. Either inflate path ends in bind, which reuses the root
 * as multipleStatusView, resolves the two children by ID, and throws on the first one it cannot
 * find. Because every field is final and @NonNull, a returned instance always holds all three
 * views.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class FragmentCommentInfoBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvCommentInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCommentInfoBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvCommentInfo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvCommentInfo = rvCommentInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. The root is added to
    // it by addView afterwards, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast is unchecked until runtime, so this binding only works when the layout's top
      // element is a MultipleStatusView or a subclass of it.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;
      // If a view with this ID exists but is not a RecyclerView, the assignment throws
      // ClassCastException instead of reaching the null check.
      RecyclerView rvCommentInfo = rootView.findViewById(R.id.rv_comment_info);
      if (rvCommentInfo == null) {
        id = R.id.rv_comment_info;
        break missingId;
      }
      // Checked second, so if both views are missing only rv_comment_info is reported. The lookup
      // stays inside this root even though other layouts share the ID.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipe_refresh_layout;
        break missingId;
      }
      return new FragmentCommentInfoBinding((MultipleStatusView) rootView, multipleStatusView,
          rvCommentInfo, swipeRefreshLayout);
    }
    // This line is reached only through a break, so id is always assigned. getResourceName turns
    // the number into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
