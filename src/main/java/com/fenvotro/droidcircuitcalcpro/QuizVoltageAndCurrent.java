/*
 * Runs a timed multiple-choice quiz for the "Voltage And Current" category. onCreate copies the
 * bundled "test" asset into the app's databases directory, loads that category's rows through
 * DBAdapter into a cursor and shows the first one. Picking a radio button stores that option's
 * text. Then the Next button, or the end of the 60-second timer, grades the answer, appends a
 * record to result.txt and moves the shared cursor on. After the last question the score is
 * appended and the Result activity starts.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class QuizVoltageAndCurrent extends Activity {

	/**
	 * Running tallies for the whole quiz; saveResult writes both into the summary line.
	 */
	int correctAnswers, wrongAnswers;
	/**
	 * Cursor row of the question on screen, or -1 before the first row is shown; the next row is
	 * always read at recordPosition + 1.
	 */
	int recordPosition=-1;
	/**
	 * Set to the 0-based cursor position just before displayQuestion, which then makes it 1-based,
	 * so the first question is 1.
	 */
	int questionNumber=0;
	int totalQuestions=0;
	/**
	 * Both hold option text, not an index, so grading is a plain string match of the chosen
	 * option's text against the answer column.
	 */
	String rightAnswer, yourAnswer;
	Cursor c;
	DBAdapter db;
	TextView question,optionOne,optionTwo,optionThree,optionFour,category,questionNo,timerLabel;
	ImageButton next, prev;
	RadioButton opOneSel, opTwoSel, opThreeSel, opFourSel;
	
	/**
	 * Used to copy the packaged database asset over the on-device file; it takes ownership of both
	 * streams and closes them.
	 */
	public void CopyDB(InputStream inputStream, OutputStream outputStream) throws IOException {
		// ---copy 1K bytes at a time---
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop; only the bytes actually read are
		// written, so a short last chunk is not padded.
		while ((length = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, length);
		}
		inputStream.close();
		outputStream.close();
	}

	/**
	 * Column layout the query must return: 0 right answer, 1 to 4 the four options, 5 category, 7
	 * question text. For example, after the third row is shown the label reads "Question 3 of N".
	 */
	public void displayQuestion(Cursor c) {

		questionNumber++;
		category.setText(c.getString(5));
		question.setText(c.getString(7));
		optionOne.setText(c.getString(1));
		optionTwo.setText(c.getString(2));
		optionThree.setText(c.getString(3));
		optionFour.setText(c.getString(4));
		rightAnswer=c.getString(0);	
		questionNo.setText("Question " + questionNumber + " of " + totalQuestions);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz_show_layout);

		category=(TextView)findViewById(R.id.category);
		question=(TextView)findViewById(R.id.question_tv);
		optionOne=(TextView)findViewById(R.id.option_one);
		optionTwo=(TextView)findViewById(R.id.option_two);
		optionThree=(TextView)findViewById(R.id.option_three);
		optionFour=(TextView)findViewById(R.id.option_four);
		questionNo=(TextView)findViewById(R.id.question_no_label);
		timerLabel=(TextView)findViewById(R.id.timer);



		next=(ImageButton)findViewById(R.id.next_button);


		opOneSel=(RadioButton)findViewById(R.id.option_one_rad);
		opTwoSel=(RadioButton)findViewById(R.id.option_two_rad);
		opThreeSel=(RadioButton)findViewById(R.id.option_three_rad);
		opFourSel=(RadioButton)findViewById(R.id.option_four_rad);

		// The database file path is built by hand under the app's data directory, with MyDB as the
		// file name.
		String destPath = "/data/data/" + getPackageName() + "/databases/";
		destPath = destPath + "MyDB";
		File f = new File(destPath);
		// Both branches copy the asset over the file, so the database is rewritten on every
		// launch; only the missing-file branch creates the directory first.
		if (!f.exists()) {
			File direct = new File(destPath.substring(0,
					destPath.lastIndexOf("/")));
			direct.mkdirs();
			try {
				CopyDB(getBaseContext().getAssets().open("test"),
						new FileOutputStream(destPath));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				CopyDB(getBaseContext().getAssets().open("test"),
						new FileOutputStream(destPath));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// The copy must finish before DBAdapter opens the file, or the query would read the old or
		// missing database.
		db = new DBAdapter(this);
		db.open();

		c = db.getQuestions("Voltage And Current");
		// If the cursor is empty, nothing is shown and totalQuestions stays 0.
		if (recordPosition==-1) {
			if (c.moveToFirst()) {
				totalQuestions=c.getCount();
				recordPosition=c.getPosition();
				questionNumber=recordPosition;
				displayQuestion(c);
			}
		}


		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no option chosen, an error dialog appears and nothing is graded or saved.
				if(yourAnswer!=null){
				if(yourAnswer.equals(rightAnswer)){
					correctAnswers++;		
				}
				else{
					wrongAnswers++;
				}

				// saveText runs before the last-question check, so the final answer is in the file
				// before saveResult appends the summary after it.
				saveText();
				// After displayQuestion, questionNumber is the cursor position plus 1, so this
				// holds on the last row.
				if(questionNumber==totalQuestions){
					saveResult();
					timer.cancel();
					Intent resultIntent=new Intent(QuizVoltageAndCurrent.this,Result.class);
					startActivity(resultIntent);
				}
				else{
					// If no further row exists, nothing changes and the same question stays on
					// screen.
					if (c.moveToPosition(recordPosition + 1)) {
						
						
						// setChecked(false) calls the listeners with isChecked false, which they
						// ignore, so yourAnswer is not overwritten here.
						opOneSel.setChecked(false);
						opTwoSel.setChecked(false);
						opThreeSel.setChecked(false);
						opFourSel.setChecked(false);
						
						recordPosition=c.getPosition();
						questionNumber=recordPosition;

						// Cleared so the next question must be answered again before Next will
						// grade it.
						yourAnswer=null;
						displayQuestion(c);
						// Starts a new 60-second countdown for the newly shown question.
						timer.start();						
					}
				}
			}
			else{
				AlertDialog alertDialog = new AlertDialog.Builder(QuizVoltageAndCurrent.this).create();
		        alertDialog.setTitle("Error");
		        alertDialog.setMessage("Please Answer The Question.");
		        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int which) {
		        	  
		        }
		          });

		        alertDialog.setIcon(R.drawable.warn);

		        alertDialog.show();
			}
			}


		});

		// Each option listener copies its option's text into yourAnswer and unchecks the other
		// three, so only one button stays selected.
		opOneSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					yourAnswer=optionOne.getText().toString();
			
					opOneSel.setChecked(true);
					opTwoSel.setChecked(false);
					opThreeSel.setChecked(false);
					opFourSel.setChecked(false);

				}

			}
		});

		opTwoSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					yourAnswer=optionTwo.getText().toString();
					opOneSel.setChecked(false);
					opTwoSel.setChecked(true);
					opThreeSel.setChecked(false);
					opFourSel.setChecked(false);
				}

			}
		});

		opThreeSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					yourAnswer=optionThree.getText().toString();
					opOneSel.setChecked(false);
					opTwoSel.setChecked(false);
					opThreeSel.setChecked(true);
					opFourSel.setChecked(false);
				}

			}
		});

		opFourSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					yourAnswer=optionFour.getText().toString();	
					opOneSel.setChecked(false);
					opTwoSel.setChecked(false);
					opThreeSel.setChecked(false);
					opFourSel.setChecked(true);
				}

			}
		});
		
		db.close();
		// Counts down 60000 ms, ticking every 1000 ms.
		timer = new CountDownTimer(60000, 1000) {

			public void onTick(long millisUntilFinished) {
				// Whole seconds remaining: 45300 ms gives 45, and the modulo keeps the label below
				// 60.
				int time=(int)(millisUntilFinished/1000)%60;
				timerLabel.setVisibility(View.VISIBLE);
				timerLabel.setText(String.valueOf(time));
			}

			// A timeout with no selection counts as wrong.
			public void onFinish() {
				
				if(yourAnswer!=null && yourAnswer.equals(rightAnswer)){
					correctAnswers++;		
				}
				else{
					wrongAnswers++;
				}
				saveText();
				
				// Same advance-or-finish steps as the Next button, so the two paths must be
				// changed together.
				if(questionNumber==totalQuestions){
					saveResult();
					timer.cancel();
					Intent resultIntent=new Intent(QuizVoltageAndCurrent.this,Result.class);
					startActivity(resultIntent);
				}
				else{
					if (c.moveToPosition(recordPosition + 1)) {
						
						
						
						opOneSel.setChecked(false);
						opTwoSel.setChecked(false);
						opThreeSel.setChecked(false);
						opFourSel.setChecked(false);
						
						recordPosition=c.getPosition();
						questionNumber=recordPosition;

						
						yourAnswer=null;
						displayQuestion(c);
						timer.start();
						
					}
				}
				
			}

		};
		timer.start();
	
	}
	/**
	 * Created in onCreate and used by both the click handler and its own onFinish to restart or
	 * stop the countdown.
	 */
	CountDownTimer timer;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	public void saveText(){
		try {
			// The first graded question empties result.txt, so each quiz run starts a fresh file.
			if(questionNumber==1){
				// opening without append truncates the previous results
				OutputStreamWriter out = new OutputStreamWriter(
						openFileOutput("result.txt", Activity.MODE_PRIVATE));
				out.write("");
				out.close();
			}
			// Each question adds a four-line block: its number, the chosen answer (the text "null"
			// after a timeout with no choice), the right answer and a blank line.
			OutputStreamWriter out = new OutputStreamWriter(
					openFileOutput("result.txt", Activity.MODE_APPEND));
			out.write("Question No.: "+questionNumber);
			out.write("\n");
			out.write("Your Answer: "+yourAnswer);
			out.write("\n");
			out.write("Right Answer: "+rightAnswer);
			out.write("\n");
			out.write("\n");
			
			out.close();
		} catch (IOException e) {
		}
	}
	
	public void saveResult(){
		
		try {
			OutputStreamWriter out = new OutputStreamWriter(
					openFileOutput("result.txt", Activity.MODE_APPEND));
			// With 10 questions and 7 right, this reads "You have attempted 10 questions. Your 7
			// answers were right and 3 were wrong."
			out.write("You have attempted "+totalQuestions+" questions. Your "+correctAnswers+" answers were right and "+wrongAnswers+" were wrong.");
			
			
			out.close();
			
		} catch (IOException e) {
		}
	
	}
	
	@Override
	public void onBackPressed(){
		// Cancelling stops onFinish from grading and writing after the user leaves.
		timer.cancel();
		finish();
		
	}

}
