/*
 * Binds a list of four-option quiz questions to RecyclerView rows and writes the user's picks back
 * into those same question objects. Each bind numbers the question from 1. It renders the question
 * and its options as HTML after newlines become <br>, then restores any earlier answer. Clicking
 * an option stores 1 to 4 in that question's answer. Callers collect the results through
 * getQuestions, which returns the list the adapter was built with.
 */
package com.drateno.app.screens.quizzes.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.common.models.QuizQuestionInfo;

import java.util.List;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {

    private final String TAG = getClass().getSimpleName();

    private Activity context;
    /**
     * Shared with the caller. The click listeners write answers into its elements, and
     * getQuestions hands out this same reference rather than a copy.
     */
    private List<QuizQuestionInfo> questions;



    public QuizAdapter(Activity context, List<QuizQuestionInfo> questions){
        this.context = context;
        this.questions = questions;
    }

    public List<QuizQuestionInfo> getQuestions(){
        return questions;
    }

    @Override
    public QuizAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_quiz,parent,false);
        return new QuizAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        try {

            // Numbering is 1-based, so position 0 shows as "1. " before the question HTML.
            holder.question.setText(Html.fromHtml((position+1)+". "+preProcess(questions.get(position).getQuestion())));

            // A recycled row still carries listeners bound to the position it showed before. They
            // are removed first so no handler from that earlier binding stays attached while the
            // row is refilled.
            holder.rb1.setOnClickListener(null);
            holder.rb2.setOnClickListener(null);
            holder.rb3.setOnClickListener(null);
            holder.rb4.setOnClickListener(null);

            // Shows the current choice, which starts as the answer given before. Values 1 to 4
            // check rb1 to rb4. A null or any other value leaves all four unchecked, whatever the
            // recycled row showed before.
            holder.radioGroup.clearCheck();
            if(questions.get(position).getAnswer() != null) {
                switch(questions.get(position).getAnswer()) {
                    case 1:
                        holder.rb1.setChecked(true);
                        break;
                    case 2:
                        holder.rb2.setChecked(true);
                        break;
                    case 3:
                        holder.rb3.setChecked(true);
                        break;
                    case 4:
                        holder.rb4.setChecked(true);
                        break;
                }
            }

            // Each option gets the same newline-to-<br> step as the question, so multi-line
            // options keep their breaks.
            holder.rb1.setText(Html.fromHtml(preProcess(questions.get(position).getOption1())));
            holder.rb2.setText(Html.fromHtml(preProcess(questions.get(position).getOption2())));
            holder.rb3.setText(Html.fromHtml(preProcess(questions.get(position).getOption3())));
            holder.rb4.setText(Html.fromHtml(preProcess(questions.get(position).getOption4())));


            // Each listener stores its option number in the model rather than only in the view.
            // The choice therefore outlives recycling and the switch above restores it on the next
            // bind. The position used is the one captured at bind time.
            holder.rb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questions.get(position).setAnswer(1);
                }
            });

            holder.rb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questions.get(position).setAnswer(2);
                }
            });

            holder.rb3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questions.get(position).setAnswer(3);
                }
            });

            holder.rb4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questions.get(position).setAnswer(4);
                }
            });

        }
        catch (Exception e){
            // Any exception while binding, such as a position outside the list, is only logged,
            // and the row keeps whatever was set before the failure.
            Log.e(TAG,"Error->",e);
        }
    }

    /**
     * Html.fromHtml collapses plain newlines, so each one becomes <br>; for example "a\nb" becomes
     * "a<br>b". A null value is returned as null.
     */
    private String preProcess(String value){
        return value!=null?value.replaceAll("\n", "<br>"):null;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just the positions, so an item's id changes if the list is reordered.
        return position;
    }

    /**
     * Caches the question text, the radio group and the four option buttons once per inflated row,
     * so each bind only updates them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView question;
        public RadioGroup radioGroup;
        public RadioButton rb1;
        public RadioButton rb2;
        public RadioButton rb3;
        public RadioButton rb4;

        public ViewHolder(View v) {
            super(v);

            question = v.findViewById(R.id.tv_question);
            radioGroup = v.findViewById(R.id.radioGroup);
            rb1 = v.findViewById(R.id.rb1);
            rb2 = v.findViewById(R.id.rb2);
            rb3 = v.findViewById(R.id.rb3);
            rb4 = v.findViewById(R.id.rb4);

        }
    }
}
