/* Stand-in for libgame, the game's native engine, which is not rebuilt here: a library that loads and does nothing. */
