/*
 * Runs a timed multiple-choice quiz over one category of questions read from a database bundled as
 * an asset. onCreate copies the asset into the app's databases folder, queries the rows for
 * quizCategory, shows the first one and starts a 60-second countdown. The next button and the
 * timer's onFinish both score the current answer and append it to result.txt. Then they either
 * advance the cursor and restart the countdown or, on the last question, append the summary and
 * open Result. The radio listeners store the chosen option's text in yourAnswer, which stays null
 * until a choice is made.
 */
package com.fenvotro.droidcircuitcalcpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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

public class QuizOhmLaw extends Activity 
{
	TextView category, question, questionNo, optionOne, optionTwo, optionThree, optionFour, timerLabel;
	ImageButton next, prev;
	RadioButton opOneSel, opTwoSel, opThreeSel, opFourSel;
    /**
     * Moved forward one row per question by both the next button and the timer.
     */
    Cursor c;
    DBAdapter db;
    String rightAnswer, yourAnswer;
    /**
     * -1 marks that the cursor has not been positioned yet; after that it holds the zero-based row
     * of the question shown.
     */
    int recordPosition = -1;
    /**
     * Both start at 0; questionNumber is one-based after each displayQuestion, and totalQuestions
     * is the cursor's row count.
     */
    int questionNumber, totalQuestions = 0;
    CountDownTimer timer;
    int correctAnswers, wrongAnswers;
    /**
     * The category of questions asked. QuizCapacitors, QuizInductors, QuizRLC,
     * DigitalElectronics and PowerAndElectrical run this quiz with their own.
     */
    String quizCategory = "Ohm Law";
	
    /**
     * Streams the input into the output in 1 KB chunks until read returns 0 or -1 at end of
     * stream, then closes both streams, so callers must not reuse them.
     */
    public void CopyDB(InputStream inputStream, OutputStream outputStream) throws IOException
    {
    //copy 1K bytes at a time
    byte[] buffer = new byte[1024];
    int length;
    while ((length = inputStream.read(buffer)) > 0)
    {
	    outputStream.write(buffer, 0, length);
    }
    inputStream.close();
    outputStream.close();
    }
    
	/**
	 * Reads fixed columns: 0 is the right answer, 1 to 4 are the options, 5 is the category and 7
	 * is the question text. It increments questionNumber, so callers first set it to the
	 * zero-based row; at row 2 of 10 it becomes 3 and the label reads Question 3 of 10.
	 */
	public void displayQuestion(Cursor c) 
	{
		questionNumber++;
		category.setText(c.getString(5));
		question.setText(c.getString(7));
		optionOne.setText(c.getString(1));
		optionTwo.setText(c.getString(2));
		optionThree.setText(c.getString(3));
		optionFour.setText(c.getString(4));
		rightAnswer = c.getString(0);
		questionNo.setText("Question " + questionNumber + " of " + totalQuestions);
	}
	
	protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.quiz_show_layout);
        category = (TextView)findViewById(R.id.category);
        question = (TextView)findViewById(R.id.question_tv);
        optionOne = (TextView)findViewById(R.id.option_one);
        optionTwo = (TextView)findViewById(R.id.option_two);
        optionThree = (TextView)findViewById(R.id.option_three);
        optionFour = (TextView)findViewById(R.id.option_four);
        questionNo = (TextView)findViewById(R.id.question_no_label);
        timerLabel = (TextView)findViewById(R.id.timer);
        next = (ImageButton)findViewById(R.id.next_button);
        opOneSel = (RadioButton)findViewById(R.id.option_one_rad);
        opTwoSel = (RadioButton)findViewById(R.id.option_two_rad);
        opThreeSel = (RadioButton)findViewById(R.id.option_three_rad);
        opFourSel = (RadioButton)findViewById(R.id.option_four_rad);
        
      // The bundled question database is copied over on every start
      try 
      {
    	  // Both branches overwrite MyDB with the asset; only the missing-file case creates the
    	  // databases folder first.
    	  String destPath = "/data/data/" + getPackageName() + "/databases/MyDB";
    	  File f = new File(destPath);
    	  if (!f.exists()) 
    	  {
    		  File dir  = new File("/data/data/"+getPackageName()+"/databases/");
    		  
    		  dir.mkdirs();
    		  
    		  CopyDB(getBaseContext().getAssets().open("test"), new FileOutputStream(destPath));
    		 
    	  }
    	  else
    	  {
    		  CopyDB(getBaseContext().getAssets().open("test"), new FileOutputStream(destPath));
    	  }
      } 
      catch (FileNotFoundException e) 
      {
    	  e.printStackTrace();
      } 
      catch (IOException e) 
      {
    	  e.printStackTrace();
      }
	      	
      
        db = new DBAdapter(this);
       	db.open();
        
        c = db.getQuestions(quizCategory);
        // If the query returns no rows, nothing is shown and totalQuestions stays 0.
        if (recordPosition == -1) 
        {
    	     if (c.moveToFirst()) 
    	     {
    	    	 totalQuestions = c.getCount();
    		     recordPosition = c.getPosition();
    		     // This is the zero-based position; displayQuestion turns it into the one-based
    		     // number.
    		     questionNumber = recordPosition;
    		     displayQuestion(c);
    	     }
        }
       
	    next.setOnClickListener(new View.OnClickListener() 
	        {
				public void onClick(View v) 
				{
					// The next button can't skip an unanswered question; only the timer's onFinish
					// moves past it.
					if(yourAnswer !=null)
					{
						// Scoring compares the chosen option's text with column 0 exactly, so the
						// right answer must be stored as the same text as one of the options.
						if(yourAnswer.equals(rightAnswer))
						{
							correctAnswers++;
						}
						else
						{
							wrongAnswers++;
						}
						// Logged before the end check, so the last answer reaches result.txt ahead
						// of the summary line.
						saveText();
						// After displayQuestion questionNumber is one-based, so it equals
						// totalQuestions only on the last row.
						if(questionNumber == totalQuestions) 
						{
							// last question
							saveResult();
							timer.cancel();
							Intent resultIntent = new Intent(QuizOhmLaw.this, Result.class);
					        startActivity(resultIntent);
						} 
						else 
						{
							// moveToPosition returns false past the last row, and then nothing
							// changes.
							if (c.moveToPosition(recordPosition + 1)) 
							{
								// Unchecking fires each listener with isChecked false, which it
								// ignores, so yourAnswer is reset separately below.
								opOneSel.setChecked(false);
								opTwoSel.setChecked(false);
								opThreeSel.setChecked(false);
								opFourSel.setChecked(false);
								recordPosition = c.getPosition();
								questionNumber = recordPosition;
								yourAnswer = null;
								displayQuestion(c);
								// start() restarts the countdown from the full 60 seconds for the
								// new question.
								timer.start();
							}
						}
					}
					else
					{
						AlertDialog alertDialog = new AlertDialog.Builder(QuizOhmLaw.this).create();

						 // Setting Dialog Title
						alertDialog.setTitle("Error");

						// Setting Dialog Message
						alertDialog.setMessage("Please Answer The Question.");

						// The handler is empty, so tapping OK only dismisses the dialog.
						alertDialog.setButton("OK", new DialogInterface.OnClickListener() 
						{
						      public void onClick(DialogInterface dialog, int which) 
						      {
						    	  
						      }
						});

						// Setting Icon to Dialog
						alertDialog.setIcon(R.drawable.warn);

						// Showing Alert Message
						alertDialog.show();
					}
				}});
	       
	       opOneSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
	       {

			// Each listener unchecks the other three so only one choice stays checked, and it
			// takes the option's displayed text as yourAnswer.
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked)
				{
					yourAnswer = optionOne.getText().toString();
					opOneSel.setChecked(true);
					opTwoSel.setChecked(false);
					opThreeSel.setChecked(false);
					opFourSel.setChecked(false);
				}
			}
		    });
	       
	       opTwoSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
	       {

			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked)
				{
					yourAnswer = optionTwo.getText().toString();
					opOneSel.setChecked(false);
					opTwoSel.setChecked(true);
					opThreeSel.setChecked(false);
					opFourSel.setChecked(false);
				}
			}
		    });
	       
	       opThreeSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
	       {

			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked)
				{
					yourAnswer = optionThree.getText().toString();
					opOneSel.setChecked(false);
					opTwoSel.setChecked(false);
					opThreeSel.setChecked(true);
					opFourSel.setChecked(false);
				}
			}
		    });
	       
	       opFourSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
	       {

			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked)
				{
					yourAnswer = optionFour.getText().toString();
					opOneSel.setChecked(false);
					opTwoSel.setChecked(false);
					opThreeSel.setChecked(false);
					opFourSel.setChecked(true);
				}
			}
		    });
	       
	       db.close();
	       
	       // Counts down 60 seconds with one tick per second; each question gets a full run
	       // because advancing calls start again.
	       timer = new CountDownTimer(60000, 1000) 
	        {
	        	public void onTick(long millisUntilFinished) 
	        	{
	        		// Shows whole seconds left; for example, 42700 ms left gives 42.
	        		int seconds = (int)(millisUntilFinished/1000) % 60;
	        		timerLabel.setVisibility(View.VISIBLE);
	        		timerLabel.setText(String.valueOf(seconds));
	        	} // END - public void onTick(long millisUntilFinished)
	        	
	        	public void onFinish() 
	        	{	        		
	        		// Running out of time with no choice counts as wrong, and saveText then logs
	        		// the answer as null.
	        		if(yourAnswer != null && yourAnswer.equals(rightAnswer))
					{
						correctAnswers++;
					}
					else
					{
						wrongAnswers++;
					}
					saveText();
					
					//for quiz end
					if(questionNumber == totalQuestions) 
					{
					// last question
						saveResult();
						timer.cancel();
						Intent resultIntent = new Intent(QuizOhmLaw.this, Result.class);
				        startActivity(resultIntent); 
				 }
				       else 
					{
						if (c.moveToPosition(recordPosition + 1)) 
						{
							opOneSel.setChecked(false);
							opTwoSel.setChecked(false);
							opThreeSel.setChecked(false);
							opFourSel.setChecked(false);
							recordPosition = c.getPosition();
							questionNumber = recordPosition;
							yourAnswer = null;
							displayQuestion(c);
							timer.start();
						} 
					}
				} // END - public void onFinish()
	        };
	        timer.start();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
    public void saveText() 
	{
		try 
		{
			// The first question truncates result.txt, so each run begins a new log; later
			// questions only append.
			if (questionNumber == 1) //creating new file
			{
				OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("result.txt", Context.MODE_PRIVATE));
				outputStreamWriter.write("");
				outputStreamWriter.close();
			}
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("result.txt", Context.MODE_APPEND));
			outputStreamWriter.write("Question No.: "+questionNumber);
			outputStreamWriter.write('\n');
			outputStreamWriter.write("Your Answer: "+yourAnswer);
			outputStreamWriter.write('\n');
			outputStreamWriter.write("Right Answer: "+rightAnswer);
			outputStreamWriter.write('\n');
			outputStreamWriter.write('\n');
			outputStreamWriter.close();
		}
		catch (IOException e) 
		{
		}
	}
	
	public void saveResult() 
	{
		try 
		{
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("result.txt", Context.MODE_APPEND));
			// Appended after the last question's entry; for example, 10 questions with 7 right
			// reads 10, 7 and 3.
			outputStreamWriter.write("You have attempted "+totalQuestions+" questions. Your "+correctAnswers+" answers were right and "+wrongAnswers+" were wrong.");
			outputStreamWriter.close();
		}
		catch (IOException e) 
		{
		}
	}
	
	public void onBackPressed()
	{
		// Cancelling stops a pending onFinish from scoring the question or opening Result after
		// this activity has finished.
		timer.cancel();
		this.finish();
	}
}
