package cn.galvizo.acg.feedback.viewmodel;

/**
 * The variable of the feedback pop-up's layout (feedbackpopwin).
 */
public class FeedbackItem {
}
