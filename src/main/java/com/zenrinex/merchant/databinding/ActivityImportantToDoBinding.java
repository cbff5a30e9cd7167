/*
 * Binds the important-to-do layout, whose root is a MultipleStatusView, to its divider, title row
 * and list. inflate creates the root and passes it to bind. bind resolves the children by ID and
 * throws, naming the first one it does not find.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * 重要待办
 */
public final class ActivityImportantToDoBinding implements ViewBinding {
    @NonNull
    private final MultipleStatusView rootView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat llImportantToDoTitleView;

    /**
     * Refers to the root view itself, cast in bind, so it is the same object as rootView.
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView rvImportantToDo;

    private ActivityImportantToDoBinding(@NonNull MultipleStatusView rootView, @NonNull View line,
            @NonNull LinearLayoutCompat llImportantToDoTitleView,
            @NonNull MultipleStatusView multipleStatusView,
            @NonNull RecyclerView rvImportantToDo) {
        this.rootView = rootView;
        this.line = line;
        this.llImportantToDoTitleView = llImportantToDoTitleView;
        this.multipleStatusView = multipleStatusView;
        this.rvImportantToDo = rvImportantToDo;
    }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImportantToDoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImportantToDoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new root itself, which bind requires. A
        // non-null parent still supplies layout params. addView attaches the root only when asked
        // to, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_important_to_do, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImportantToDoBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id holding the failed lookup, and control falls through
        // to the throw.
        missingId:
        {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_important_to_do_title_view;
            LinearLayoutCompat llImportantToDoTitleView = rootView.findViewById(id);
            if (llImportantToDoTitleView == null) {
                break missingId;
            }

            // Cast rather than looked up, so a root of another type fails with ClassCastException.
            MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

            id = R.id.rv_important_to_do;
            RecyclerView rvImportantToDo = rootView.findViewById(id);
            if (rvImportantToDo == null) {
                break missingId;
            }

            return new ActivityImportantToDoBinding((MultipleStatusView) rootView, line,
                    llImportantToDoTitleView, multipleStatusView, rvImportantToDo);
        }
        // Converts the numeric ID into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
