/*
 * Binds one stored training-history entry to a list row: the formatted date is always written,
 * then the entry's type picks one of two helpers that set an icon and a title string. Training
 * results show the stored description as it is, while level changes insert it into a formatted
 * string.
 */
package com.synetor.fitness.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synetor.fitness.R;
import com.synetor.fitness.description.Description;
import com.synetor.fitness.helper.Helper;
import com.synetor.fitness.model.TrainingInfo;

public class TrainingViewHolder extends RecyclerView.ViewHolder {

  private final TextView textTitle;
  private final TextView textDate;
  private final TextView textDescription;
  private final ImageView imageView;

  private final Context context;

  /**
   * The context is kept for drawables and formatted strings, and the views are looked up once per
   * holder so onBind can run again each time the row is recycled.
   */
  public TrainingViewHolder(View itemView, Context context) {
    super(itemView);
    this.context = context;
    textTitle = itemView.findViewById(R.id.text_title_item);
    textDate = itemView.findViewById(R.id.item_date);
    textDescription = itemView.findViewById(R.id.item_description);
    imageView = itemView.findViewById(R.id.image_item);
  }

  public void onBind(TrainingInfo trainingInfo) {
    String date = Helper.getStringDate(trainingInfo.getDate());
    textDate.setText(date);
    // Any other type matches no case, so only the date is written.
    int typeInfo = trainingInfo.getType();
    // types 0-2 are training results, types 3-5 are level changes
    switch (typeInfo) {
      case Description.TRIAL_TRAINING:
      case Description.FULL_TRAINING_SUCCESS:
      case Description.FULL_TRAINING_FAIL:
        setTraining(trainingInfo);
        break;
      case Description.LEVEL_SET:
      case Description.LEVEL_UP:
      case Description.LEVEL_DOWN:
        setLevel(trainingInfo);
        break;
    }
  }

  /**
   * Each case sets the icon, title and description, so a recycled row that last showed a level
   * entry keeps none of that entry's content.
   */
  private void setTraining(TrainingInfo trainingInfo) {
    switch (trainingInfo.getType()) {
      case Description.TRIAL_TRAINING:
        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_whatshot));
        textTitle.setText(R.string.training_trial_title);
        textDescription.setText(trainingInfo.getDescription());
        break;
      case Description.FULL_TRAINING_SUCCESS:
        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_mood));
        textTitle.setText(R.string.training_success_title);
        textDescription.setText(trainingInfo.getDescription());
        break;
      case Description.FULL_TRAINING_FAIL:
        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_dissatisfied));
        textTitle.setText(R.string.training_failed_title);
        textDescription.setText(trainingInfo.getDescription());
        break;
    }
  }

  private void setLevel(TrainingInfo trainingInfo) {
    // All three level types use the level_set_description format, with the stored description
    // filling its argument. The text is set before the switch because it does not depend on which
    // level type this is.
    String description = context.getString(R.string.level_set_description,
        trainingInfo.getDescription());
    textDescription.setText(description);
    switch (trainingInfo.getType()) {
      case Description.LEVEL_SET:
        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_target));
        textTitle.setText(R.string.level_set_title);
        break;
      case Description.LEVEL_UP:
        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_up));
        textTitle.setText(R.string.level_up_title);
        break;
      case Description.LEVEL_DOWN:
        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_down_arrow));
        textTitle.setText(R.string.level_down_title);
        break;
    }
  }
}
