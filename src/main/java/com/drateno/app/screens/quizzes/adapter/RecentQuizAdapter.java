/*
 * Feeds an ExpandableListView of past quizzes: each group is one quiz titled by its date, and its
 * children are that quiz's questions with the stored answer checked. Groups are the keys of the
 * map given at construction, and children are the list mapped to each key. Every position lookup
 * converts the key set to an array again. Only the last question of each quiz also shows a winners
 * card, listing each winner with rank, photo and place, or a single no-winner line.
 */
package com.drateno.app.screens.quizzes.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drateno.R;
import com.drateno.app.utils.PicassoUtil;
import com.drateno.common.models.QuizInfo;
import com.drateno.common.models.QuizQuestionInfo;
import com.drateno.common.models.QuizWinnerInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unused")
public class RecentQuizAdapter extends BaseExpandableListAdapter {

    /**
     * Group order is the key set's iteration order. Because each lookup rebuilds the array, group
     * positions line up between calls only while the map is left unchanged.
     */
    private HashMap<QuizInfo, List<QuizQuestionInfo>> map;
    private Context context;
    /**
     * Year first, then abbreviated month name and two-digit day. Since no locale is passed to
     * SimpleDateFormat, the month name follows the device's default locale.
     */
    private String DATE_FORMAT = "yyyy, MMM dd";

    public RecentQuizAdapter(Context context, HashMap<QuizInfo, List<QuizQuestionInfo>> map){
        this.context = context;
        this.map = map;
    }

    public Object getChild(int groupPosition, int childPosition) {
        // Picks the key at groupPosition in key-set order, then the question at childPosition in
        // that key's list.
        return this.map.get( this.map.keySet().toArray()[groupPosition] ).get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final QuizQuestionInfo questionInfo = (QuizQuestionInfo) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the layout root's own layout params aren't applied. A
            // non-null convertView is reused and its texts and winner card are refilled below.
            convertView = infalInflater.inflate(R.layout.listitem_recent_quiz, null);
        }

        TextView question = convertView.findViewById(R.id.tv_question);
        // Numbering restarts at 1 inside each quiz, so the first question of every group reads "1.
        // ".
        question.setText(Html.fromHtml((childPosition + 1)+". "+preProcess(questionInfo.getQuestion())));

        QuizInfo quizInfo = (QuizInfo)getGroup(groupPosition);

        LinearLayout winnerList = convertView.findViewById(R.id.winner_list);
        LayoutInflater inf = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        // A reused view may still hold another row's winner rows or a hidden card, so the list is
        // emptied and the card shown before the cases below decide.
        winnerList.removeAllViews();
        convertView.findViewById(R.id.winner_list_card).setVisibility(View.VISIBLE);
        // There are three cases. On the last question with no winner list, one "no winner" row
        // appears with its rank and image hidden. On the last question with a list, one row is
        // added per winner. Any other question hides the card. A non-null but empty list leaves
        // the card visible with no rows.
        if(quizInfo.getWinners() == null && isLastChild) {

            View itemView = inf.inflate(R.layout.list_recent_quiz_winner, winnerList, false);
            TextView winner = itemView.findViewById(R.id.tv_winner);
            winner.setText(context.getString(R.string.lbl_no_winner));

            itemView.findViewById(R.id.tv_winner_count).setVisibility(View.GONE);
            itemView.findViewById(R.id.winner_image).setVisibility(View.GONE);

            winnerList.addView(itemView);

        } else if(quizInfo.getWinners() != null && isLastChild) {
            // i starts at 1 so it doubles as the displayed rank while entry i-1 is read; three
            // winners are shown as ranks 1, 2 and 3.
            for (int i=1; i<=quizInfo.getWinners().size(); i++) {
                QuizWinnerInfo quizWinner = quizInfo.getWinners().get(i-1);
                View itemView = inf.inflate(R.layout.list_recent_quiz_winner, winnerList, false);
                TextView winner = itemView.findViewById(R.id.tv_winner);
                // Picasso loads the photo URL into the row's image and shows the account icon if
                // loading fails. Without a photo the image keeps the layout's default.
                if (quizWinner.getPhoto()!=null) {
                    PicassoUtil.getInstance().get()
                            .load(quizWinner.getPhoto())
                            .error(R.drawable.ic_account)
                            .into((ImageView) itemView.findViewById(R.id.winner_image));
                }
                // A winner without a name gets the no-winner text and no rank. With a name, the
                // location is appended in brackets when present, as in "Name (Place)".
                if (quizWinner.getName() != null) {
                    TextView winnerCount = itemView.findViewById(R.id.tv_winner_count);
                    winnerCount.setText(""+ i );
                    if(quizWinner.getLocation() != null)
                        winner.setText(String.format("%s (%s)", quizWinner.getName(), quizWinner.getLocation()));
                    else
                        winner.setText(String.format("%s", quizWinner.getName()));
                } else {
                    winner.setText(context.getString(R.string.lbl_no_winner));
                }
                winnerList.addView(itemView);
            }
        } else {
            convertView.findViewById(R.id.winner_list_card).setVisibility(View.GONE);
        }


        RadioButton rb1 = convertView.findViewById(R.id.rb1);
        RadioButton rb2 = convertView.findViewById(R.id.rb2);
        RadioButton rb3 = convertView.findViewById(R.id.rb3);
        RadioButton rb4 = convertView.findViewById(R.id.rb4);

        rb1.setText(Html.fromHtml(preProcess(questionInfo.getOption1())));
        rb2.setText(Html.fromHtml(preProcess(questionInfo.getOption2())));
        rb3.setText(Html.fromHtml(preProcess(questionInfo.getOption3())));
        rb4.setText(Html.fromHtml(preProcess(questionInfo.getOption4())));


        // Checks the button matching the stored answer 1 to 4; any other value checks none of
        // them.
        switch(questionInfo.getAnswer()) {
            case 1:
                rb1.setChecked(true);
                break;
            case 2:
                rb2.setChecked(true);
                break;
            case 3:
                rb3.setChecked(true);
                break;
            case 4:
                rb4.setChecked(true);
                break;
        }

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        // Resolves the group key the same way as getChild and returns the size of its question
        // list.
        return this.map.get(this.map.keySet().toArray()[groupPosition]).size();
    }

    public Object getGroup(int groupPosition) {

        return this.map.keySet().toArray()[groupPosition];
    }

    public int getGroupCount() {
        // Group count is the number of keys in the map.
        return this.map.keySet().toArray().length;
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        QuizInfo quizInfo = (QuizInfo) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_recent_group, null);
        }

        TextView listTitle = convertView.findViewById(R.id.listTitle);
        ImageView ivGroupIndicator = convertView.findViewById(R.id.ivGroupIndicator);
        // The indicator's selected state mirrors whether the group is expanded.
        ivGroupIndicator.setSelected(isExpanded);
        // The group title is the quiz day formatted with DATE_FORMAT.
        listTitle.setText(getFormattedDate(quizInfo.getDay(), DATE_FORMAT));

        return convertView;
    }

    /**
     * A new formatter is created on each call, so no SimpleDateFormat instance is shared between
     * calls.
     */
    public static String getFormattedDate(Date date, String dateTimeFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat);
        return sdf.format(date);
    }

    /**
     * Same conversion as in the quiz screen: each newline becomes <br> so Html.fromHtml keeps line
     * breaks, and null stays null.
     */
    private String preProcess(String value){
        return value!=null?value.replaceAll("\n", "<br>"):null;
    }

    public boolean hasStableIds() {
        // Ids are plain positions, not tied to a quiz or question, so they are reported as
        // unstable.
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
