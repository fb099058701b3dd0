// Stand-in for SeeMoreTextView's click callback (com.abdulhakeem.seemoretextview) in this project, not the real library.
// Told when the text (outside its see-more/see-less link) is clicked or long-clicked.
package com.abdulhakeem.seemoretextview;

public interface onTextClicked {

    void onTextClicked();

    void onTextLongClicked();
}
