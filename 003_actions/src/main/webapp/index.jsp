<html><body>
<h1>Order a pizza: size and toppings</h1>
<form action="processSize.do" method="post">
  <p>Size:
    <input type="radio" name="size" value="small"> small
    <input type="radio" name="size" value="medium" checked> medium
    <input type="radio" name="size" value="large"> large</p>
  <p>Toppings:
    <input type="checkbox" name="beef"> beef
    <input type="checkbox" name="mushrooms"> mushrooms
    <input type="checkbox" name="sausage"> sausage</p>
  <input type="submit" value="Next">
</form>
</body></html>
