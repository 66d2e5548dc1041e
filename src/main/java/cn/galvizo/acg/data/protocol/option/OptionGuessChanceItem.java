package cn.galvizo.acg.data.protocol.option;

import nano.GuessResponse;

/**
 * One row of the watchlist's guess chances (item_guess_chance): the reply entry it shows.
 */
public class OptionGuessChanceItem {
	public GuessResponse.Guess_Response.Guess guess;

	public OptionGuessChanceItem(GuessResponse.Guess_Response.Guess guess) {
		this.guess = guess;
	}
}
